/*
 * Holds one news search result: title, original link, link, description and publication date.
 * While the strip flag is on, the title and description setters remove each "<b>" and "</b>" tag.
 * The date setter takes a text timestamp with a weekday prefix and a zone suffix, and builds a
 * Date by slicing fixed character positions.
 */
package com.caldevio.messi.naver.object.search;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class NewsObject {
	// Member
	private String _title;
	private String _originallink;
	private String _link;
	private String _description;
	private Date _pubDate;

	/**
	 * No constructor is declared, so stripping is on from this initializer until setStrip changes
	 * it.
	 */
	private Boolean isStrip = true;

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

	public String getOriginallink() {
		return _originallink;
	}
	public void setOriginallink(String val) {
		_originallink = val;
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

	public Date getDate()
	{
		return _pubDate;
	}

	// Strips the weekday prefix and the zone suffix, then reads "dd Mon yyyy HH:mm:ss" in that zone
	public void setDate(String val)
	{
		// Cuts the last six characters, the space and zone offset; the time is read in that offset.
		String zone = val.substring(val.length() - 5);
		// For "Mon, 12 Mar 2018 14:05:09 +0900" (31 characters), zone is "+0900" and this keeps
		// the first 25 characters.
		val = val.substring(0, (val.length() - 6));
		// Drops the five-character "Mon, " prefix, leaving "12 Mar 2018 14:05:09".
		val = val.substring(5, (val.length()));

		// Fields set on a calendar in this zone are read as local time at that offset. "GMT+0900"
		// is a custom zone ID.
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT" + zone));

		// The fields sit at fixed positions: day 0-2, month name 3-6, year 7-11, hour 12-14,
		// minute 15-17, second 18-20. A single-digit day shifts every position, so parseInt or
		// substring throws.
		calendar.set(Calendar.YEAR, Integer.parseInt(val.substring(7,11)));
		calendar.set(Calendar.DATE, Integer.parseInt(val.substring(0,2)));
		calendar.set(Calendar.MINUTE, Integer.parseInt(val.substring(15,17)));
		calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(val.substring(12,14)));
		calendar.set(Calendar.SECOND, Integer.parseInt(val.substring(18,20)));
		calendar.set(Calendar.MILLISECOND, 0);

		String mon_str = val.substring(3, 6);

		// An abbreviation matching none of the twelve leaves the month taken from getInstance,
		// which is the current month.
		if( mon_str.equals("Jan") )
		{
			calendar.set(Calendar.MONTH, Calendar.JANUARY);
		}
		if( mon_str.equals("Feb") )
		{
			calendar.set(Calendar.MONTH, Calendar.FEBRUARY);
		}
		if( mon_str.equals("Mar") )
		{
			calendar.set(Calendar.MONTH, Calendar.MARCH);
		}
		if( mon_str.equals("Apr") )
		{
			calendar.set(Calendar.MONTH, Calendar.APRIL);
		}
		if( mon_str.equals("May") )
		{
			calendar.set(Calendar.MONTH, Calendar.MAY);
		}
		if( mon_str.equals("Jun") )
		{
			calendar.set(Calendar.MONTH, Calendar.JUNE);
		}
		if( mon_str.equals("Jul") )
		{
			calendar.set(Calendar.MONTH, Calendar.JULY);
		}
		if( mon_str.equals("Aug") )
		{
			calendar.set(Calendar.MONTH, Calendar.AUGUST);
		}
		if( mon_str.equals("Sep") )
		{
			calendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
		}
		if( mon_str.equals("Oct") )
		{
			calendar.set(Calendar.MONTH, Calendar.OCTOBER);
		}
		if( mon_str.equals("Nov") )
		{
			calendar.set(Calendar.MONTH, Calendar.NOVEMBER);
		}
		if( mon_str.equals("Dec") )
		{
			calendar.set(Calendar.MONTH, Calendar.DECEMBER);
		}

		_pubDate = calendar.getTime();
	}
}
