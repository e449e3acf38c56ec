/*
 * Holds one cafe result: title, description, link, cafe name and cafe URL text, plus a parsed
 * publication Date. Stripping is on by default, and each text setter removes every literal "<b>"
 * and "</b>" when it is called, so setStrip affects only later calls. setPubDate converts a
 * 14-digit timestamp string into a Date.
 */
package com.caldevio.messi.daum.object.search;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CafeObject {
	private String _title;
	private String _description;
	private String _link;
	private String _cafeName;
	private String _cafeUrl;
	private Date _pubDate;
	private Boolean isStrip = true;
	
	public void setStrip(Boolean value)
	{
		isStrip = value;
	}
	
	public String getTitle()
	{
		return _title;
	}
	/**
	 * For example, "<b>t</b>1" becomes "t1". A null value throws NullPointerException from replace
	 * while stripping is on.
	 */
	public void setTitle(String val)
	{
		_title = val;
		if(isStrip)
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
		if(isStrip)
		{
			_link = _link.replace("<b>", "");
			_link = _link.replace("</b>", "");
		}
	}
	public String getDescription()
	{
		return _description;
	}
	public void setDescription(String val)
	{
		_description = val;
		if(isStrip)
		{
			_description = _description.replace("<b>", "");
			_description = _description.replace("</b>", "");
		}
	}
	public String getCafeName()
	{
		return _cafeName;
	}
	public void setCafeName(String val)
	{
		_cafeName = val;
		if(isStrip)
		{
			_cafeName = _cafeName.replace("<b>", "");
			_cafeName = _cafeName.replace("</b>", "");
		}
	}
	public String getCafeURL()
	{
		return _cafeUrl;
	}
	public void setCafeURL(String val)
	{
		_cafeUrl = val;
		if(isStrip)
		{
			_cafeUrl = _cafeUrl.replace("<b>", "");
			_cafeUrl = _cafeUrl.replace("</b>", "");
		}
	}
	public Date getPubDate()
	{
		return _pubDate;
	}
	/**
	 * Expects yyyyMMddHHmmss in the default time zone. A ParseException leaves the old date
	 * untouched.
	 */
	public void setPubDate(String val) throws ParseException
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		_pubDate = dateFormat.parse(val);
	}
}
