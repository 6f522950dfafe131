package edu.torvilio.dm.assoc;

/**
 * This class groups together a list of inputdata itemsets that collectively
 * forms a vector.
 */

public class InputDataItemSetVector extends ItemSetVector {

  // constructors
  public InputDataItemSetVector() {
    super();
  }

  public InputDataItemSetVector(int initialCapacity) {
    super(initialCapacity);
  }

  public InputDataItemSetVector(int initialCapacity, int capacityIncrement) {
    super(initialCapacity, capacityIncrement);
  }

  /**
   * Creates the vector with the given comparator.
   */
  public InputDataItemSetVector(DataMiningComparator comparator) {
    // Adds no behavior. The comparator is passed unchanged to ItemSetVector.
    super(comparator);
  }
}
// class InputDataItemSetVector
