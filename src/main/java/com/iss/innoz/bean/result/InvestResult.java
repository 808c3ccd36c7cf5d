/*
 * Response listing investment institutions with capital, intro, website, member count, founding
 * time, status, address, picture, and member and case lists.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class InvestResult {
    public String msg;
    public int success;
    public List<InstitutionRegEntity> institutionReg;

    public static class InstitutionRegEntity {
        public String capitalTotal;
        public String companyIntro;
        public String entWeb;
        public int memberCount;
        public String institutionName;
        public String id;
        public String foundTime;
        public String status;
        public String institutionAddress;
        public String picUrl;
        /**
         * Wildcard lists: elements read back only as Object, and only null can be added.
         */
        public List<?> memberList;
        public List<?> caseList;
    }
}
