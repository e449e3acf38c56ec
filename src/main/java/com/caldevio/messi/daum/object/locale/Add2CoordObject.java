/*
 * Holds the text parts of one place or address record, a Boolean flag with a second address
 * string, and two pairs of Double coordinates. Each String setter stores its argument and, while
 * the shared isStrip flag is true, removes every literal "<b>" and "</b>" from it, so the getters
 * return text with those tags already gone. Stripping happens only at set time. setStrip must
 * therefore be called before the setters it should affect, and toggling it later leaves stored
 * values unchanged. Boolean and Double values are stored exactly as given.
 */
package com.caldevio.messi.daum.object.locale;

public class Add2CoordObject {
	private String title;
	private String mountain;
	private String localName_1;
	private String localName_2;
	private String localName_3;
	private String mainAddress;
	private String subAddress;
	private String buildingAddress;
	private Boolean isNewAddress;
	private String newAddress;
	private Double lng;
	private Double lat;
	private Double point_x;
	private Double point_y;
	
	/**
	 * Coordinates are stored unchecked: no range is enforced, and null is accepted and returned as
	 * is.
	 */
	public Double getPoint_x() {
		return point_x;
	}
	public void setPoint_x(Double point_x) {
		this.point_x = point_x;
	}
	public Double getPoint_y() {
		return point_y;
	}
	public void setPoint_y(Double point_y) {
		this.point_y = point_y;
	}
	/**
	 * Starts as true when the object is built, even though it is declared below other members.
	 * Every String setter reads it at call time, and the if unboxes it, so it must be non-null
	 * whenever a String setter runs.
	 */
	private Boolean isStrip=true;
	private String id;
	
	public void setStrip(Boolean val)
	{
		isStrip = val;
	}
	public String getId() {
		return id;
	}
	/**
	 * For example, with stripping on, "<b>A</b>12" is stored as "A12". Only these exact lowercase
	 * tags are removed, so "<B>" or "<b class=x>" stay. A null argument reaches replace and throws
	 * NullPointerException while stripping is on; when stripping is off it is simply stored.
	 */
	public void setId(String id) {
		this.id = id;
		if(isStrip)
		{
			// The first replace reads the argument and the second reads the field, so the result
			// of the first removal is kept and both tags end up removed.
			this.id = id.replace("<b>", "");
			this.id = this.id.replace("</b>", "");
		}
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
		if(isStrip)
		{
			this.title = title.replace("<b>", "");
			this.title = this.title.replace("</b>", "");
		}
	}
	public String getMountain() {
		return mountain;
	}
	public void setMountain(String mountain) {
		this.mountain = mountain;
		if(isStrip)
		{
			this.mountain = mountain.replace("<b>", "");
			this.mountain = this.mountain.replace("</b>", "");
		}
	}
	public String getLocalName_1() {
		return localName_1;
	}
	public void setLocalName_1(String localName_1) {
		this.localName_1 = localName_1;
		if(isStrip)
		{
			this.localName_1 = localName_1.replace("<b>", "");
			this.localName_1 = this.localName_1.replace("</b>", "");
		}
	}
	public String getLocalName_2() {
		return localName_2;
	}
	public void setLocalName_2(String localName_2) {
		this.localName_2 = localName_2;
		if(isStrip)
		{
			this.localName_2 = localName_2.replace("<b>", "");
			this.localName_2 = this.localName_2.replace("</b>", "");
		}
	}
	public String getLocalName_3() {
		return localName_3;
	}
	public void setLocalName_3(String localName_3) {
		this.localName_3 = localName_3;
		if(isStrip)
		{
			this.localName_3 = localName_3.replace("<b>", "");
			this.localName_3 = this.localName_3.replace("</b>", "");
		}
	}
	public String getMainAddress() {
		return mainAddress;
	}
	public void setMainAddress(String mainAddress) {
		this.mainAddress = mainAddress;
		if(isStrip)
		{
			this.mainAddress = mainAddress.replace("<b>", "");
			this.mainAddress = this.mainAddress.replace("</b>", "");
		}
	}
	public String getSubAddress() {
		return subAddress;
	}
	public void setSubAddress(String subAddress) {
		this.subAddress = subAddress;
		if(isStrip)
		{
			this.subAddress = subAddress.replace("<b>", "");
			this.subAddress = this.subAddress.replace("</b>", "");
		}
	}
	public String getBuildingAddress() {
		return buildingAddress;
	}
	public void setBuildingAddress(String buildingAddress) {
		this.buildingAddress = buildingAddress;
		if(isStrip)
		{
			this.buildingAddress = buildingAddress.replace("<b>", "");
			this.buildingAddress = this.buildingAddress.replace("</b>", "");
		}
	}
	public Boolean getIsNewAddress() {
		return isNewAddress;
	}
	/**
	 * No stripping applies here, because only String values pass through the tag removal.
	 */
	public void setIsNewAddress(Boolean isNewAddress) {
		this.isNewAddress = isNewAddress;
	}
	public String getNewAddress() {
		return newAddress;
	}
	public void setNewAddress(String newAddress) {
		this.newAddress = newAddress;
		if(isStrip)
		{
			this.newAddress = newAddress.replace("<b>", "");
			this.newAddress = this.newAddress.replace("</b>", "");
		}
	}
	public Double getLng() {
		return lng;
	}
	public void setLng(Double lng) {
		this.lng = lng;
	}
	public Double getLat() {
		return lat;
	}
	public void setLat(Double lat) {
		this.lat = lat;
	}
}
