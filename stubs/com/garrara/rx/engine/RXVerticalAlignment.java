/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * The vertical alignment of a text field.
 */
public enum RXVerticalAlignment {
	TOP("Top"), MIDDLE("Middle"), BOTTOM("Bottom");

	private final String name;

	RXVerticalAlignment(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
