package edu.torvilio.dm.assoc;

/**
 * This class defines the methods that have to be implemented by any object
 * that does comparison of two DataMining objects for sorting purposes.
 * Assumend here is that individual comparator objects have knowledge about
 * the exact objects that they will be comparing.
 */
public interface DataMiningComparator {
  /**
   * Returns a negative, zero or positive result. The implementations shown return -1 when either
   * argument has the wrong type.
   */
  public int compare(Object arg1, Object arg2);
}
// DataMiningComparator
