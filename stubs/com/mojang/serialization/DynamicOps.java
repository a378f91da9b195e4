// Stand-in for DataFixerUpper's DynamicOps: the format a codec works in (JSON alone here).
package com.mojang.serialization;

public interface DynamicOps<T> {}
