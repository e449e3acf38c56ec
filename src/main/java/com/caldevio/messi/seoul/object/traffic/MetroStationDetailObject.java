/*
 * Adds 29 String fields to the four it inherits from MetroStationObject. Each has a getter that
 * returns the stored value and a setter that stores its argument unchanged. There is no
 * constructor logic, validation or relation between fields, so an object can hold details for one
 * station while the inherited code names another. Every field reads as null until set.
 */
package com.caldevio.messi.seoul.object.traffic;

/**
 * String-only holder for the details of a station, beside the code, name, line and fr_code of
 * MetroStationObject. Values are stored as text, unparsed.
 */
public class MetroStationDetailObject extends MetroStationObject {
	/**
	 * station_nm_eng and station_nm_han are independent of the inherited station_nm, and setting
	 * one never updates another.
	 */
	private String station_nm_eng;
	private String station_nm_han;
	private String cyber_st_code;
	private String branch_office_code;
	private String branch_office_nm;
	/**
	 * regidate stays text, so comparing or sorting by it needs parsing by the caller, which must
	 * also handle null or malformed values.
	 */
	private String regidate;
	/**
	 * tel, fax and post_code are strings, so dashes, spaces or leading zeros are kept exactly as
	 * set.
	 */
	private String tel;
	private String fax;
	private String post_code;
	private String address;
	/**
	 * From minwon through ure, each facility entry is free text. Nothing here maps it to a boolean
	 * or a count, so a caller testing for presence must decide which text means yes and how to
	 * treat null.
	 */
	private String minwon;
	private String infotesk;
	private String culture;
	private String ticket;
	private String obstacle;
	private String meetplace;
	private String parking;
	private String bicycle;
	private String muin;
	private String office;
	private String nursing;
	private String elevator;
	private String escalator;
	private String wheelchair;
	private String speednate;
	private String toilet;
	private String ure;
	/**
	 * xpoint and ypoint are strings, unlike the Double gpsX and gpsY of BusRouteObject. A caller
	 * must parse them, for example with Double.parseDouble, and handle null or non-numeric text,
	 * which this class never rejects.
	 */
	private String xpoint;
	private String ypoint;
	
	public String getStation_nm_eng() {
		return station_nm_eng;
	}
	public void setStation_nm_eng(String station_nm_eng) {
		this.station_nm_eng = station_nm_eng;
	}
	public String getStation_nm_han() {
		return station_nm_han;
	}
	public void setStation_nm_han(String station_nm_han) {
		this.station_nm_han = station_nm_han;
	}
	public String getCyber_st_code() {
		return cyber_st_code;
	}
	public void setCyber_st_code(String cyber_st_code) {
		this.cyber_st_code = cyber_st_code;
	}
	public String getBranch_office_code() {
		return branch_office_code;
	}
	public void setBranch_office_code(String branch_office_code) {
		this.branch_office_code = branch_office_code;
	}
	public String getBranch_office_nm() {
		return branch_office_nm;
	}
	public void setBranch_office_nm(String branch_office_nm) {
		this.branch_office_nm = branch_office_nm;
	}
	public String getRegidate() {
		return regidate;
	}
	public void setRegidate(String regidate) {
		this.regidate = regidate;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getPost_code() {
		return post_code;
	}
	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMinwon() {
		return minwon;
	}
	public void setMinwon(String minwon) {
		this.minwon = minwon;
	}
	public String getInfotesk() {
		return infotesk;
	}
	public void setInfotesk(String infotesk) {
		this.infotesk = infotesk;
	}
	public String getCulture() {
		return culture;
	}
	public void setCulture(String culture) {
		this.culture = culture;
	}
	public String getTicket() {
		return ticket;
	}
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
	public String getObstacle() {
		return obstacle;
	}
	public void setObstacle(String obstacle) {
		this.obstacle = obstacle;
	}
	public String getMeetplace() {
		return meetplace;
	}
	public void setMeetplace(String meetplace) {
		this.meetplace = meetplace;
	}
	public String getParking() {
		return parking;
	}
	public void setParking(String parking) {
		this.parking = parking;
	}
	public String getBicycle() {
		return bicycle;
	}
	public void setBicycle(String bicycle) {
		this.bicycle = bicycle;
	}
	public String getMuin() {
		return muin;
	}
	public void setMuin(String muin) {
		this.muin = muin;
	}
	public String getOffice() {
		return office;
	}
	public void setOffice(String office) {
		this.office = office;
	}
	public String getNursing() {
		return nursing;
	}
	public void setNursing(String nursing) {
		this.nursing = nursing;
	}
	public String getElevator() {
		return elevator;
	}
	public void setElevator(String elevator) {
		this.elevator = elevator;
	}
	public String getEscalator() {
		return escalator;
	}
	public void setEscalator(String escalator) {
		this.escalator = escalator;
	}
	public String getWheelchair() {
		return wheelchair;
	}
	public void setWheelchair(String wheelchair) {
		this.wheelchair = wheelchair;
	}
	public String getSpeednate() {
		return speednate;
	}
	public void setSpeednate(String speednate) {
		this.speednate = speednate;
	}
	public String getToilet() {
		return toilet;
	}
	public void setToilet(String toilet) {
		this.toilet = toilet;
	}
	public String getUre() {
		return ure;
	}
	public void setUre(String ure) {
		this.ure = ure;
	}
	public String getXpoint() {
		return xpoint;
	}
	public void setXpoint(String xpoint) {
		this.xpoint = xpoint;
	}
	public String getYpoint() {
		return ypoint;
	}
	public void setYpoint(String ypoint) {
		this.ypoint = ypoint;
	}
	
}
