/*
 * Holds one search result of title, link and description. While the strip flag is on, the title
 * and description setters remove each "<b>" and "</b>" tag, and a null value for either then
 * throws NullPointerException.
 */
package com.caldevio.messi.naver.object.search;

public class KINObject {
	// Member
	private String _title;
	private String _link;
	private String _description;

	private Boolean isStrip = true;

	public KINObject()
	{
		isStrip = true;
	}

	public void setStrip(Boolean value)
	{
		isStrip = value;
	}

	public String getTitle() {
		return _title;
	}
	public void setTitle(String val) {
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
}
