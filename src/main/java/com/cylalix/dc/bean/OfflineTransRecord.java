/*
 * Plain holder for one offline transaction's type, time and long amount.
 */
package com.cylalix.dc.bean;

public class OfflineTransRecord {
	
	/**
	 * 交易类型
	 */
	public int type;
	
	/**
	 * 交易时间
	 */
	public String tranDate;
	
	/**
	 * 交易金额
	 */
	public long money;

}
