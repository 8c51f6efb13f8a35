/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * The horizontal alignment of a text field.
 */
public enum RXHorizontalAlignment {
	LEFT("Left"), CENTER("Center"), RIGHT("Right"), JUSTIFIED("Justified");

	private final String name;

	RXHorizontalAlignment(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
