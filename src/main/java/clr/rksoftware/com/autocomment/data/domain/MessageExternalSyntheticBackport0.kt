package clr.rksoftware.com.autocomment.data.domain
