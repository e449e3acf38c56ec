/*
 * Holds four strings, each setter storing its argument unchanged. MetroStationDetailObject extends
 * this class, so changing these fields or accessors also changes that subclass. station_cd and
 * line_num are text, so values such as leading zeros survive as set.
 */
package com.caldevio.messi.seoul.object.traffic;

/**
 * String-only holder for a station found by name.
 */
public class MetroStationObject {
	private String station_cd;
	private String station_nm;
	private String line_num;
	private String fr_code;
	
	public String getStation_cd() {
		return station_cd;
	}
	public void setStation_cd(String station_cd) {
		this.station_cd = station_cd;
	}
	public String getStation_nm() {
		return station_nm;
	}
	public void setStation_nm(String station_nm) {
		this.station_nm = station_nm;
	}
	public String getLine_num() {
		return line_num;
	}
	public void setLine_num(String line_num) {
		this.line_num = line_num;
	}
	public String getFr_code() {
		return fr_code;
	}
	public void setFr_code(String fr_code) {
		this.fr_code = fr_code;
	}
	
}
