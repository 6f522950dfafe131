/*
 * Holds one integer id for a candidate itemset, readable and settable, with a clone that copies
 * the id into a separate object.
 */
package edu.torvilio.dm.assoc;

/**
 * This class contains information about itemset ids.
 */

public class CandidateItemSetId implements Cloneable {

  // datamembers
  private int id;

  // Constructors
  public CandidateItemSetId() {}

  public CandidateItemSetId(int id) {
    this.id = id;
  }

  // clone method

  public synchronized Object clone() throws CloneNotSupportedException {
    CandidateItemSetId candidateId = null;
    try {
      candidateId = (CandidateItemSetId) super.clone();
      // The id is an int, so super.clone has already copied it; this assignment only restates the
      // same value.
      candidateId.id = this.id;
    }

    catch (CloneNotSupportedException e) {
      System.out.println("This candidate itemset id object does not support " +
                         "clone.");
      e.printStackTrace();
    }
    return candidateId;
  }

  // Methods
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }
}
// CandidateItemSetId
