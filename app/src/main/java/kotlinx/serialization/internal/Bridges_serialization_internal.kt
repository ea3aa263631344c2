// kotlinx-serialization's internal EnumDescriptor, typed as PluginGeneratedSerialDescriptor; both are
// reached through their public interface.
package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Descriptors typed as PluginGeneratedSerialDescriptor here are plain SerialDescriptor values.
 */
typealias PluginGeneratedSerialDescriptor = SerialDescriptor

/**
 * Finds the public (String, Int) constructor by reflection on each call. A missing class or
 * constructor surfaces as an exception from the call.
 */
fun EnumDescriptor(serialName: String, elementsCount: Int) =
    Class.forName("kotlinx.serialization.internal.EnumDescriptor")
        .getConstructor(String::class.java, Int::class.java).newInstance(serialName, elementsCount) as SerialDescriptor
