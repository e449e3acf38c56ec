/*
 * Holds one blog search result, filled through setters and read back through getters. While the
 * strip flag is on, the title, description and blogger-name setters remove each "<b>" and "</b>"
 * tag before storing the value. Both links are kept as given.
 */
package com.caldevio.messi.naver.object.search;

public class BlogObject {
	// Member
	private String _title;
	private String _link;
	private String _description;
	private String _bloggername;
	private String _bloggerlink;

	private Boolean isStrip = true;

	public BlogObject()
	{
		isStrip = true;
	}

	/**
	 * Affects only setters called after it. Values already stored keep their tags, or their lack
	 * of them.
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

		// With stripping on, a null value throws NullPointerException, since replace runs on it.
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

	public String getBloggerName()
	{
		return _bloggername;
	}
	public void setBloggerName(String val)
	{
		_bloggername = val;

		if( isStrip )
		{
			_bloggername = _bloggername.replace("<b>", "");
			_bloggername = _bloggername.replace("</b>", "");
		}
	}

	public String getBloggerLink()
	{
		return _bloggerlink;
	}
	public void setBloggerLink(String val)
	{
		_bloggerlink = val;
	}
}
