/*
 * Holds one local search result: title, link, description, telephone, two addresses, and an x and
 * a y map value. While the strip flag is on, the title, description, address and road-address
 * setters remove each "<b>" and "</b>" tag before storing. The link, telephone and map values are
 * kept as given.
 */
package com.caldevio.messi.naver.object.search;

public class LocalObject {
	// Member
	private String _title;
	private String _link;
	private String _description;
	private String _telephone;
	private String _address;
	private String _roadAddress;
	private Integer _mapx;
	private Integer _mapy;

	private Boolean isStrip = true;

	public LocalObject()
	{
		isStrip = true;
	}

	/**
	 * Affects only setters called after it, so set it before filling the object.
	 */
	public void setStrip(Boolean value)
	{
		isStrip = value;
	}

	public void setTitle(String val)
	{
		_title = val;

		if( isStrip )
		{
			_title = _title.replace("<b>", "");
			_title = _title.replace("</b>", "");
		}
	}
	public String getTitle()
	{
		return _title;
	}

	public void setLink(String val)
	{
		_link = val;
	}
	public String getLink()
	{
		return _link;
	}

	public void setDescription(String val)
	{
		_description = val;

		if( isStrip )
		{
			_description = _description.replace("<b>", "");
			_description = _description.replace("</b>", "");
		}
	}
	public String getDescription()
	{
		return _description;
	}

	public void setTelephone(String val)
	{
		_telephone = val;
	}
	public String getTelephone()
	{
		return _telephone;
	}

	public void setAddress(String val)
	{
		_address = val;

		// With stripping on, a null address throws NullPointerException.
		if( isStrip )
		{
			_address = _address.replace("<b>", "");
			_address = _address.replace("</b>", "");
		}
	}
	public String getAddress()
	{
		return _address;
	}

	public void setRoadAddress(String val)
	{
		_roadAddress = val;

		if( isStrip )
		{
			_roadAddress = _roadAddress.replace("<b>", "");
			_roadAddress = _roadAddress.replace("</b>", "");
		}
	}
	public String getRoadAddress()
	{
		return _roadAddress;
	}

	/**
	 * Stored as given, with no conversion. Null is allowed because the field is a boxed Integer.
	 */
	public void setMapX(Integer val)
	{
		_mapx = val;
	}
	public Integer getMapX()
	{
		return _mapx;
	}

	public void setMapY(Integer val)
	{
		_mapy = val;
	}
	public Integer getMapY()
	{
		return _mapy;
	}
}
