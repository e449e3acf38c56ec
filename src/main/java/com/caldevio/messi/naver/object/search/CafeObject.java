/*
 * Holds one cafe search result, filled through setters and read through getters. While the strip
 * flag is on, the title, description and cafe-name setters remove each "<b>" and "</b>" tag before
 * storing. The link and cafe URL are stored as given.
 */
package com.caldevio.messi.naver.object.search;

public class CafeObject {
	// Member
	private String _title;
	private String _link;
	private String _description;
	private String _cafename;
	private String _cafeurl;

	private Boolean isStrip = true;

	public CafeObject()
	{
		isStrip = true;
	}

	/**
	 * Takes effect only for stripping setters called after it.
	 */
	public void setStrip(Boolean value)
	{
		isStrip = value;
	}

	public String getTitle()
	{
		return _title;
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

	public String getLink()
	{
		return _link;
	}
	public void setLink(String val)
	{
		_link = val;
	}

	public String getDescription()
	{
		return _description;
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

	public String getCafeName()
	{
		return _cafename;
	}
	public void setCafeName(String val)
	{
		_cafename = val;

		// A null value throws NullPointerException while stripping is on.
		if( isStrip )
		{
			_cafename = _cafename.replace("<b>", "");
			_cafename = _cafename.replace("</b>", "");
		}
	}

	public String getCafeURL()
	{
		return _cafeurl;
	}
	public void setCafeURL(String val)
	{
		_cafeurl = val;
	}
}
