/*
 * Carries one row of subway arrival data as a mutable bean in which every field is a String, so
 * time, code and flag values stay as raw text with no parsing, trimming or validation. Each field
 * pairs with a plain getter and setter, and unset fields are null.
 */
package com.caldevio.messi.seoul.object.traffic;

public class MetroArriveObject {
	/**
	 * JavaBeans introspection takes the property name from the accessors, so this property is
	 * lien_num. Code that maps by name treats it as distinct from line_num in
	 * MetroFirstAndLastObject.
	 */
	private String lien_num;
	private String fr_code;
	private String station_cd;
	private String station_nm;
	private String train_no;
	/**
	 * arrivetime and lefttime are kept as text, so any comparison on them goes by characters
	 * rather than by time value. That ordering matches time order only if every value uses the
	 * same fixed-width layout.
	 */
	private String arrivetime;
	private String lefttime;
	private String originstation;
	private String deststation;
	private String subwaysname;
	private String subwayename;
	private String week_tag;
	/**
	 * This field is spelled input_tag, unlike inout_tag in MetroFirstAndLastObject, so name-based
	 * copying between the two classes would not link these fields.
	 */
	private String input_tag;
	private String fl_tag;
	private String deststation2;
	private String express_yn;
	private String branch_line;
	public String getLien_num() {
		return lien_num;
	}
	public void setLien_num(String lien_num) {
		this.lien_num = lien_num;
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
	public String getTrain_no() {
		return train_no;
	}
	public void setTrain_no(String train_no) {
		this.train_no = train_no;
	}
	public String getArrivetime() {
		return arrivetime;
	}
	public void setArrivetime(String arrivetime) {
		this.arrivetime = arrivetime;
	}
	public String getLefttime() {
		return lefttime;
	}
	public void setLefttime(String lefttime) {
		this.lefttime = lefttime;
	}
	public String getOriginstation() {
		return originstation;
	}
	public void setOriginstation(String originstation) {
		this.originstation = originstation;
	}
	public String getDeststation() {
		return deststation;
	}
	public void setDeststation(String deststation) {
		this.deststation = deststation;
	}
	public String getSubwaysname() {
		return subwaysname;
	}
	public void setSubwaysname(String subwaysname) {
		this.subwaysname = subwaysname;
	}
	public String getSubwayename() {
		return subwayename;
	}
	public void setSubwayename(String subwayename) {
		this.subwayename = subwayename;
	}
	public String getWeek_tag() {
		return week_tag;
	}
	public void setWeek_tag(String week_tag) {
		this.week_tag = week_tag;
	}
	public String getInput_tag() {
		return input_tag;
	}
	public void setInput_tag(String input_tag) {
		this.input_tag = input_tag;
	}
	public String getFl_tag() {
		return fl_tag;
	}
	public void setFl_tag(String fl_tag) {
		this.fl_tag = fl_tag;
	}
	public String getDeststation2() {
		return deststation2;
	}
	public void setDeststation2(String deststation2) {
		this.deststation2 = deststation2;
	}
	public String getExpress_yn() {
		return express_yn;
	}
	public void setExpress_yn(String express_yn) {
		this.express_yn = express_yn;
	}
	public String getBranch_line() {
		return branch_line;
	}
	public void setBranch_line(String branch_line) {
		this.branch_line = branch_line;
	}
	
	
}
