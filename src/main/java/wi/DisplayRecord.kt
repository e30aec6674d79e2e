package wi

/**
 * One ad display: written as a click is, the ad type and the time in ms under "m".
 */
typealias DisplayRecord = ClickRecord
