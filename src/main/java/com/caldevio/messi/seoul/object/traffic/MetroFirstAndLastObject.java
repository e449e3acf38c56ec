/*
 * Holds one row of first- and last-train data as a mutable bean of String fields with plain
 * accessors and no conversion or checks. Fields prefixed f_ follow first_time and those prefixed
 * l_ follow last_time, forming two parallel groups of origin, name and destination. Unset fields
 * are null.
 */
package com.caldevio.messi.seoul.object.traffic;

public class MetroFirstAndLastObject {
	/**
	 * This field is spelled line_num, so its bean property differs from lien_num in
	 * MetroArriveObject, while week_tag, fr_code, station_cd and station_nm share their names
	 * across both classes.
	 */
	private String line_num;
	private String week_tag;
	private String inout_tag;
	private String fr_code;
	private String station_cd;
	private String station_nm;
	/**
	 * first_time and last_time stay as text, and nothing here ensures that both groups are set or
	 * that one time precedes the other.
	 */
	private String first_time;
	private String f_originstation;
	private String f_subwaysname;
	private String f_deststation;
	/**
	 * The accessors for this field sit at the end of the class rather than with the other f_
	 * members, and accessor order does not affect behaviour.
	 */
	private String f_subwayename;
	private String last_time;
	private String l_originstation;
	private String l_subwaysname;
	private String l_deststation;
	private String l_subwayename;
	
	public String getLine_num() {
		return line_num;
	}
	public void setLine_num(String line_num) {
		this.line_num = line_num;
	}
	public String getWeek_tag() {
		return week_tag;
	}
	public void setWeek_tag(String week_tag) {
		this.week_tag = week_tag;
	}
	public String getInout_tag() {
		return inout_tag;
	}
	public void setInout_tag(String inout_tag) {
		this.inout_tag = inout_tag;
	}
	public String getFr_code() {
		return fr_code;
	}
	public void setFr_code(String fr_code) {
		this.fr_code = fr_code;
	}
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
	public String getFirst_time() {
		return first_time;
	}
	public void setFirst_time(String first_time) {
		this.first_time = first_time;
	}
	public String getF_originstation() {
		return f_originstation;
	}
	public void setF_originstation(String f_originstation) {
		this.f_originstation = f_originstation;
	}
	public String getF_subwaysname() {
		return f_subwaysname;
	}
	public void setF_subwaysname(String f_subwaysname) {
		this.f_subwaysname = f_subwaysname;
	}
	public String getF_deststation() {
		return f_deststation;
	}
	public void setF_deststation(String f_deststation) {
		this.f_deststation = f_deststation;
	}
	public String getLast_time() {
		return last_time;
	}
	public void setLast_time(String last_time) {
		this.last_time = last_time;
	}
	public String getL_originstation() {
		return l_originstation;
	}
	public void setL_originstation(String l_originstation) {
		this.l_originstation = l_originstation;
	}
	public String getL_subwaysname() {
		return l_subwaysname;
	}
	public void setL_subwaysname(String l_subwaysname) {
		this.l_subwaysname = l_subwaysname;
	}
	public String getL_deststation() {
		return l_deststation;
	}
	public void setL_deststation(String l_deststation) {
		this.l_deststation = l_deststation;
	}
	public String getL_subwayename() {
		return l_subwayename;
	}
	public void setL_subwayename(String l_subwayename) {
		this.l_subwayename = l_subwayename;
	}
	public String getF_subwayename() {
		return f_subwayename;
	}
	public void setF_subwayename(String f_subwayename) {
		this.f_subwayename = f_subwayename;
	}
	
}
