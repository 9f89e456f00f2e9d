// Stand-in for DataFixerUpper's type, which the mod only passes on as null.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
