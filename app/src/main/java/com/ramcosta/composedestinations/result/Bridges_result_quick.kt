// Bridge: QuickScreenLambda2 names the library's ResultRecipientImpl without type arguments.
package com.ramcosta.composedestinations.result

typealias ResultRecipientImpl = ResultRecipient<*, *>
