/*
 * Holds one board result: title, description, link, comment, author and keyword text, plus a
 * parsed publication Date. The constructor enables stripping, and each text setter then removes
 * every literal "<b>" and "</b>" when it is called. setStrip only changes setters invoked after
 * it. The publication date is parsed from a 14-digit string into a Date.
 */
package com.caldevio.messi.daum.object.search;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BoardObject {
	private String _title;
	private String _description;
	private String _link;
	private String _comment;
	private String _author;
	private Date   _pubDate;
	private String _keyword;
	/**
	 * Set to true by the constructor and unboxed by every text setter, so it must be non-null when
	 * they run.
	 */
	private Boolean isStrip;
	
	public BoardObject()
	{
		isStrip = true;
	}
	
	public void setStrip(Boolean value)
	{
		isStrip = value;
	}
	
	public void setTitle(String val)
	{
		_title = val;
		if(isStrip)
		{
			_title = _title.replace("<b>", "");
			_title = _title.replace("</b>", "");
		}
	}
	public String getTitle()
	{
		return _title;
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
	public String getDescription()
	{
		return _description;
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
	public String getLink()
	{
		return _link;
	}
	
	public void setComment(String val)
	{
		_comment = val;
		if(isStrip)
		{
			_comment = _comment.replace("<b>", "");
			_comment = _comment.replace("</b>", "");
		}
	}
	public String getComment()
	{
		return _comment;
	}
	
	public void setAuthor(String val)
	{
		_author = val;
		if(isStrip)
		{
			_author = _author.replace("<b>", "");
			_author = _author.replace("</b>", "");
		}
	}
	public String getAuthor()
	{
		return _author;
	}
	
	public String getKeyword()
	{
		return _keyword;
	}
	
	/**
	 * For example, with stripping on, "<b>kw</b>" is stored as "kw". A null keyword throws
	 * NullPointerException from replace while stripping is on.
	 */
	public void setKeyword(String val)
	{
		_keyword = val;
		if(isStrip)
		{
			_keyword = _keyword.replace("<b>", "");
			_keyword = _keyword.replace("</b>", "");
		}
	}
	
	
	/**
	 * Parses the pattern yyyyMMddHHmmss in the default time zone. Text that cannot be parsed
	 * throws ParseException before the assignment, so the previous date is kept.
	 */
	public void setpubDate(String val) throws ParseException
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		_pubDate = dateFormat.parse(val);
	}
	
	public Date getpubDate()
	{
		return _pubDate;
	}
}
