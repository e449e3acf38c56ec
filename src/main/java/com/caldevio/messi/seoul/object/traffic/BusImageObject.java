/*
 * Holds a route id, a route name and an image URL as three strings. Each setter stores its
 * argument unchanged and each getter returns it, so imgUrl may be null or any text and nothing is
 * fetched here.
 */
package com.caldevio.messi.seoul.object.traffic;

/**
 * Position image of a bus route. Plain holder.
 */
public class BusImageObject {
	private String busRouteId;
	private String busRouteNm;
	private String imgUrl;
	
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
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
}
