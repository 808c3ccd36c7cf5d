/*
 * Response with a message, an int status and a list of child entries, each a uuid and a login
 * name.
 */
package com.iss.innoz.bean.result;

import java.util.List;

public class ChildListResult {
	
	/** 提示消息 */
	public String message;
	/** 操作状态 */
	public int success;
	public List<ChildList> result;

	public static class ChildList {
		/** 用户唯一密钥 */
		public String uuid;
		/** 用户登录名 */
		public String loginName;
	}
}
