/*
 * Mutable query/answer holder; the Message constructor takes only the question, so answer starts
 * null.
 */
package clr.rksoftware.com.autocomment.data.domain.dto

import clr.rksoftware.com.autocomment.data.domain.Message

class MessageDTO(query: String, answer: String? = null) {
    var query: String = query
    var answer: String? = answer

    constructor() : this("")

    constructor(message: Message) : this(message.question)
}
