/*
 * A mutable property reference bound to one StreamDecoderHolder that reads and writes its decoder
 * field directly.
 */
package unnamed

import java.nio.charset.CharsetDecoder
import kotlin.jvm.internal.MutablePropertyReference0Impl

class DecoderPropertyRef(receiver: StreamDecoderHolder) : MutablePropertyReference0Impl(receiver, StreamDecoderHolder::class.java, "decoder", "getDecoder()Ljava/nio/charset/CharsetDecoder;",
	0
) {

	public override fun get(): Any? {
		return (receiver as StreamDecoderHolder).decoder
	}

	/**
	 * A non-null value that is not a CharsetDecoder throws ClassCastException.
	 */
	public override fun set(value: Any?) {
		(receiver as StreamDecoderHolder).decoder = value as CharsetDecoder?
	}
}
