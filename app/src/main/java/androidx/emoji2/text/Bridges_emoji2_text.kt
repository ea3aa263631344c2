// Bridge: InputMergerFactory1 names emoji2's package-private EmojiProcessor, which it does not keep.
package androidx.emoji2.text

/**
 * Typed as Any, so no emoji processor member can be reached through it.
 */
typealias EmojiProcessor = Any
