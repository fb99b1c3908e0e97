/*
 * Empty Retrofit interface, so the created service exposes no calls.
 */
package clr.rksoftware.com.autocomment.data.remote

interface APIService
