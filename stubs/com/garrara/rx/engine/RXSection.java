/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * A section of a report: its bands in order.
 */
public class RXSection {
	private final RXBand[] bands;

	public RXSection(RXBand... bands) {
		this.bands = bands;
	}
	public RXBand[] getBands() {
		return bands;
	}
}
