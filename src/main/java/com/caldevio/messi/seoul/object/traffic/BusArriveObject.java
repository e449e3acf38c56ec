/*
 * Holds arrival data for one stop and route as independent fields. Each setter stores its argument
 * unchanged, with no parsing, range check or rule tying fields together. Route-level fields come
 * first, then two parallel groups whose names end in 1 and 2 with the same names and types, so a
 * change made to one group needs the same change in the other. Only term, routeType and the
 * isArrive/isLast fields are Integer, and they read as null until set.
 */
package com.caldevio.messi.seoul.object.traffic;

/**
 * Arrival information of a route at a stop, for the first and second bus to come. Plain
 * holder; wrapper types stay null until set.
 */
public class BusArriveObject {
	/**
	 * Identifiers are kept as strings rather than numbers, so text such as leading zeros survives
	 * exactly as set. Nothing checks that the stop and route fields belong together.
	 */
	private String stId;
	private String stNm;
	private String arsId;
	private String busRouteId;
	private String rtNm;
	private String firstTm;
	private String lastTm;
	/**
	 * term and routeType are the only Integer route fields here. Unboxing either while it is unset
	 * throws NullPointerException.
	 */
	private Integer term;
	private Integer routeType;
	/**
	 * Every String in the first group is stored as given, so travel time, speed and report time
	 * stay text. A caller that compares or sums them must parse them itself and handle null.
	 */
	private String vehId1;
	private String plainNo1;
	private String sectOrd1;
	private String stationNm1;
	private String traTime1;
	private String traSpd1;
	private String repTm1;
	private String busType1;
	/**
	 * isArrive1 and isLast1 are Integer rather than Boolean. They keep whatever number is set, and
	 * null until then, so this class treats no value as true or false.
	 */
	private Integer isArrive1;
	private Integer isLast1;
	/**
	 * The second group mirrors the first field for field, but nothing links the two. A second
	 * group left unset simply reads as nulls while the first is filled.
	 */
	private String vehId2;
	private String plainNo2;
	private String sectOrd2;
	private String stationNm2;
	private String traTime2;
	private String traSpd2;
	private String repTm2;
	private String busType2;
	private Integer isArrive2;
	private Integer isLast2;
	
	public String getStId() {
		return stId;
	}
	public void setStId(String stId) {
		this.stId = stId;
	}
	public String getStNm() {
		return stNm;
	}
	public void setStNm(String stNm) {
		this.stNm = stNm;
	}
	public String getArsId() {
		return arsId;
	}
	public void setArsId(String arsId) {
		this.arsId = arsId;
	}
	public String getBusRouteId() {
		return busRouteId;
	}
	public void setBusRouteId(String busRouteId) {
		this.busRouteId = busRouteId;
	}
	public String getRtNm() {
		return rtNm;
	}
	public void setRtNm(String rtNm) {
		this.rtNm = rtNm;
	}
	public String getFirstTm() {
		return firstTm;
	}
	public void setFirstTm(String firstTm) {
		this.firstTm = firstTm;
	}
	public String getLastTm() {
		return lastTm;
	}
	public void setLastTm(String lastTm) {
		this.lastTm = lastTm;
	}
	public Integer getTerm() {
		return term;
	}
	public void setTerm(Integer term) {
		this.term = term;
	}
	public Integer getRouteType() {
		return routeType;
	}
	public void setRouteType(Integer routeType) {
		this.routeType = routeType;
	}
	public String getVehId1() {
		return vehId1;
	}
	public void setVehId1(String vehId1) {
		this.vehId1 = vehId1;
	}
	public String getPlainNo1() {
		return plainNo1;
	}
	public void setPlainNo1(String plainNo1) {
		this.plainNo1 = plainNo1;
	}
	public String getSectOrd1() {
		return sectOrd1;
	}
	public void setSectOrd1(String sectOrd1) {
		this.sectOrd1 = sectOrd1;
	}
	public String getStationNm1() {
		return stationNm1;
	}
	public void setStationNm1(String stationNm1) {
		this.stationNm1 = stationNm1;
	}
	public String getTraTime1() {
		return traTime1;
	}
	public void setTraTime1(String traTime1) {
		this.traTime1 = traTime1;
	}
	public String getTraSpd1() {
		return traSpd1;
	}
	public void setTraSpd1(String traSpd1) {
		this.traSpd1 = traSpd1;
	}
	public String getRepTm1() {
		return repTm1;
	}
	public void setRepTm1(String repTm1) {
		this.repTm1 = repTm1;
	}
	public String getBusType1() {
		return busType1;
	}
	public void setBusType1(String busType1) {
		this.busType1 = busType1;
	}
	public Integer getIsArrive1() {
		return isArrive1;
	}
	public void setIsArrive1(Integer isArrive1) {
		this.isArrive1 = isArrive1;
	}
	public Integer getIsLast1() {
		return isLast1;
	}
	public void setIsLast1(Integer isLast1) {
		this.isLast1 = isLast1;
	}
	public String getVehId2() {
		return vehId2;
	}
	public void setVehId2(String vehId2) {
		this.vehId2 = vehId2;
	}
	public String getPlainNo2() {
		return plainNo2;
	}
	public void setPlainNo2(String plainNo2) {
		this.plainNo2 = plainNo2;
	}
	public String getSectOrd2() {
		return sectOrd2;
	}
	public void setSectOrd2(String sectOrd2) {
		this.sectOrd2 = sectOrd2;
	}
	public String getStationNm2() {
		return stationNm2;
	}
	public void setStationNm2(String stationNm2) {
		this.stationNm2 = stationNm2;
	}
	public String getTraTime2() {
		return traTime2;
	}
	public void setTraTime2(String traTime2) {
		this.traTime2 = traTime2;
	}
	public String getTraSpd2() {
		return traSpd2;
	}
	public void setTraSpd2(String traSpd2) {
		this.traSpd2 = traSpd2;
	}
	public String getRepTm2() {
		return repTm2;
	}
	public void setRepTm2(String repTm2) {
		this.repTm2 = repTm2;
	}
	public String getBusType2() {
		return busType2;
	}
	public void setBusType2(String busType2) {
		this.busType2 = busType2;
	}
	public Integer getIsArrive2() {
		return isArrive2;
	}
	public void setIsArrive2(Integer isArrive2) {
		this.isArrive2 = isArrive2;
	}
	public Integer getIsLast2() {
		return isLast2;
	}
	public void setIsLast2(Integer isLast2) {
		this.isLast2 = isLast2;
	}
	
}
