package edu.torvilio.dm.assoc;

import java.util.Vector;

/**
 * This class is used by the AprioriTid class to store a complementary
 * set of itemsets (itemsets which are not present in the transaction)
 * for each of the transactions.
 * The apriori algorithm, because of its nature, always looks for presence
 * of an itemset in a transaction (the itemset being generated currently).
 * It does not look for absence of an itemset in a transaction. But, for
 * generating rules with negation, we need to keep track of absent
 * itemsets in transactions. This is where the list of itemsets that have
 * their transactions as the itemset will help. While running through the
 * inputdata itemset list, for a particular itemset, if we put all itemsets
 * that are in the vector of frequent itemsets and not in the current
 * inputdata itemset, we will get the absent itemsets w.r.t. this input
 * itemset.
 *
 * This class is a special Vector that holds Tidsets along with the
 * complement of itemsets (candidates).
 */

class Complement extends Vector {
  // datamembers
  private AssociationAlgorithm algorithm;

  // Constructors
  public Complement() {
    // With no algorithm, populate adds no entries.
    this.algorithm = null;
  }

  public Complement(AssociationAlgorithm alg) {
    this.algorithm = alg;
  }

  // Methods

  /**
   * adds into the complementCandidates vector the tidSet
   * and a list of absent frequent itemsets
   */
  public void addToSetOfItemSets(int tid, Vector frequentItemSets) {
    // Need to add the complement information to this object
    CandidateItemSet candidate;
    // Records the id of every itemset in frequentItemSets against tid. The caller chooses which
    // itemsets these are.
    AprioriTidComplementObject complementObject = new
	                         AprioriTidComplementObject(tid);
    // Ids are added in vector order. An empty vector still adds an entry that has no ids.
    for (int counter = 0; counter < frequentItemSets.size(); counter++) {
      candidate = (CandidateItemSet) frequentItemSets.elementAt(counter);
      complementObject.addId(candidate.getId());
    }
    addElement(complementObject);
  }

  public AprioriTidComplementObject getElementAt(int index) {
    return (AprioriTidComplementObject) elementAt(index);
  }

  /** 
   * Gets the TID info for the argument-ed AT complement object
   */
  public int getTid(int index) {
    return ((AprioriTidComplementObject) elementAt(index)).getTid();
  }

  /**
   * Populates this complement Candidate set with, for each of the
   * input itemsets in the inputData vector, the ids of the candidate
   * itemsets found for its items.
   */
  public void populate(Vector inData) {
    InputDataItemSet inputItemSet;
    CandidateItemSet candidate = null;
    AprioriTidComplementObject complementObject = null;
    Item item;
    Vector complementSet = null;

    for (int countData = 0; countData < inData.size(); countData++) {
      inputItemSet = (InputDataItemSet) inData.elementAt(countData);
      complementObject = new AprioriTidComplementObject(
                                 inputItemSet.getTransactionId());
      complementSet = null;
      for (int countItem = 0; countItem < inputItemSet.getItemCount();
           countItem++) {
        item = inputItemSet.getItemAt(countItem);
       if (algorithm != null) {
         // Each item is looked up by its string form. Items with no matching itemset add no id.
         candidate = algorithm.findItemSet(item.toString());
         if (candidate != null) {
           complementObject.addId(candidate.getId());
         }
       }
      }
      // With an algorithm set, every transaction adds one entry, even one with no ids, so entry i
      // matches inData element i.
      if (algorithm != null) {
        addElement(complementObject);
      }
    }
  } // populate
}
// Complement
