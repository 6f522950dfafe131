package edu.torvilio.dm.assoc;

/**
 * This is the most basic item set structure used in association mining.
 * Every incoming transaction is an itemSet. The itemSet will have at least one
 * item in it. This is a very generic class that inherits from the ItemSet
 * class.
 */

public class InputDataItemSet extends ItemSet {

  // Constructors
  public InputDataItemSet() {
    // The instance initializer runs before this body, so ids follow the shared counter before
    // increment: the first instance gets 0, the next 1.
    tidCounter++;
  }

  // Data members
  private TransactionId tid = null;
  private static int tidCounter = 0;

  { // an instance initializer
    // Every instance takes a new id, including those made through createItemSet.
    tid = ObjectFactory.createTransactionId(tidCounter);
  }

  // Methods
  /**
   * Implemented as an abstract method of the superclass
   */
  public ItemSet createItemSet() {
    return ObjectFactory.createInputDataItemSet();
  }

  public int getTransactionId() {
    return tid.getTransactionId();
  }
}
// InputDataItemset
