/*
 * Orders two input data itemsets by transaction id, higher id first.
 */
package edu.torvilio.dm.assoc;

/**
 * This comparator compares two input data itemsets based on their
 * transaction ids.
 */

public class InputDataItemSetComparator implements DataMiningComparator {
                                                                               
  // Methods
  public int compare(Object arg1, Object arg2) {
    boolean arg1InputDataItemSet = false;
    boolean arg2InputDataItemSet = false;
                                                                               
    if (arg1 instanceof InputDataItemSet) {
      arg1InputDataItemSet = true;
    }
    if (arg2 instanceof InputDataItemSet) {
      arg2InputDataItemSet = true;
    }
    if (arg1InputDataItemSet && arg2InputDataItemSet) {
      InputDataItemSet id1 = (InputDataItemSet) arg1;
      InputDataItemSet id2 = (InputDataItemSet) arg2;
      int id1Id = id1.getTransactionId();
      int id2Id = id2.getTransactionId();
      // The sign is reversed: ids 9 and 4 give -1, ids 4 and 9 give 1, so a larger transaction id
      // compares as smaller.
      if (id1Id > id2Id) {
        return -1;
      } else if (id1Id == id2Id) {
        return 0;
      } else {
        return 1;
      }
    } else {
      // When either argument is not an InputDataItemSet the answer is -1 whatever the argument
      // order, so the pair never compares as equal.
      return -1;
    }
  }
}
// class InputDataItemsetComparator
