/*
 * Holds one route summary as independent fields, each setter storing its argument unchanged. Most
 * values, including the first and last bus times, stay strings. routeType is a String here, while
 * BusArriveObject keeps its routeType as Integer, so moving the value between them needs a
 * conversion. BusRouteObject extends this class, so renaming or retyping a field here also changes
 * the accessors of that subclass.
 */
package com.caldevio.messi.seoul.object.traffic;

/**
 * One bus route of a route search. Plain holder; wrapper types stay null until set.
 */
public class BusLineObject {
	private String busRouteId;
	private String busRouteNm;
	private String routeType;
	private String stStationNm;
	private String edStationNm;
	/**
	 * length is a Double and term an Integer. Both read as null until set, and unboxing either one
	 * then throws NullPointerException.
	 */
	private Double length;
	private Integer term;
	private String lastBusYn;
	private String lastBusTm;
	private String lastLowTm;
	private String firstBusTm;
	private String firstLowTm;
	
	public String getBusRouteId() {
		return busRouteId;
	}
	public void setBusRouteId(String busRouteId) {
		this.busRouteId = busRouteId;
	}
	public String getBusRouteNm() {
		return busRouteNm;
	}
	public void setBusRouteNm(String busRouteNm) {
		this.busRouteNm = busRouteNm;
	}
	public String getRouteType() {
		return routeType;
	}
	public void setRouteType(String routeType) {
		this.routeType = routeType;
	}
	public String getStStationNm() {
		return stStationNm;
	}
	public void setStStationNm(String stStationNm) {
		this.stStationNm = stStationNm;
	}
	public String getEdStationNm() {
		return edStationNm;
	}
	public void setEdStationNm(String edStationNm) {
		this.edStationNm = edStationNm;
	}
	public Double getLength() {
		return length;
	}
	public void setLength(Double length) {
		this.length = length;
	}
	public Integer getTerm() {
		return term;
	}
	public void setTerm(Integer term) {
		this.term = term;
	}
	public String getLastBusYn() {
		return lastBusYn;
	}
	public void setLastBusYn(String lastBusYn) {
		this.lastBusYn = lastBusYn;
	}
	public String getLastBusTm() {
		return lastBusTm;
	}
	public void setLastBusTm(String lastBusTm) {
		this.lastBusTm = lastBusTm;
	}
	public String getLastLowTm() {
		return lastLowTm;
	}
	public void setLastLowTm(String lastLowTm) {
		this.lastLowTm = lastLowTm;
	}
	public String getFirstBusTm() {
		return firstBusTm;
	}
	public void setFirstBusTm(String firstBusTm) {
		this.firstBusTm = firstBusTm;
	}
	public String getFirstLowTm() {
		return firstLowTm;
	}
	public void setFirstLowTm(String firstLowTm) {
		this.firstLowTm = firstLowTm;
	}
	
}
