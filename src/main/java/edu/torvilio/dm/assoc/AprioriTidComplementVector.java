/*
 * A Vector subclass adding nothing but constructors that pass capacity arguments straight to
 * Vector.
 */
package edu.torvilio.dm.assoc;

import java.util.Vector;

public class AprioriTidComplementVector extends Vector {
public AprioriTidComplementVector() {
	super();
}
public AprioriTidComplementVector(int initialCapacity) {
	super(initialCapacity);
}
public AprioriTidComplementVector(int initialCapacity, int capacityIncrement) {
	super(initialCapacity,capacityIncrement);
}
}
