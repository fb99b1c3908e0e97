/*
 * Wraps one nullable time zone string in a mutable field.
 */
package clr.rksoftware.com.autocomment.data.domain

class TimeZoneDTO(var timezone: String?)
