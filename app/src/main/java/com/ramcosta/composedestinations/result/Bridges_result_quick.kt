// The library's internal ResultRecipientImpl, named without type arguments, as the ResultRecipient it implements.
package com.ramcosta.composedestinations.result

typealias ResultRecipientImpl = ResultRecipient<*, *>
