/*
 * Holds one document search result: title, link and description. While the strip flag is on, the
 * title and description setters remove each "<b>" and "</b>" tag before storing. setStrip affects
 * only setters called after it.
 */
package com.caldevio.messi.naver.object.search;

public class DocObject {
	// Member
	private String _title;
	private String _link;
	private String _description;

	private Boolean isStrip = true;

	public DocObject()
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
}
