/*
 * Stand-in for the ReportExpress report engine (the host, not served by any registry): just what
 * com.garrara.rxe calls and what a caller needs to build a report.
 */
package com.garrara.rx.engine;

/**
 * A failure while a report is filled.
 */
public class RXException extends Exception {
}
