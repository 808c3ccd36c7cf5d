/*
 * Response listing startup projects with company details, team size, financing stage, industries
 * and creation time.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class ProjectResult {
    public int success;
    public String msg;
    public List<EntrepreneurialEntity> entrepreneurial;

    public static class EntrepreneurialEntity {
        public int viewNum;
        public String companyAbbreviation;
        public String companylogo;
        public String companyWebsite;
        public String companyLocation;
        public String companyName;
        public String companyCorporation;
        public long createTime;
        /**
         * teamNum is a String while viewNum is an int, so the team count must be parsed before use
         * as a number.
         */
        public String teamNum;
        public String companyIntro;
        public List<String> companyBusIndustry;
        public String id;
        public String productFinancingStage;
        public String companyBusLoc;
    }
}
