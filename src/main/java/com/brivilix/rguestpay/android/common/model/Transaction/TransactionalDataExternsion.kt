package com.brivilix.rguestpay.android.common.model.Transaction

/**
 * Base64 (UTF-8, no line breaks) in extension form, as TransactionalData calls it.
 */
fun String.toBase64String(): String = TransactionalDataExternsion.toBase64String(this)

fun String.fromBase64String(): String = TransactionalDataExternsion.fromBase64String(this)
