package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class performs a vanilla pruning strategy on a vector of candidate
 * itemsets. The candidates with support less than minimum support will be
 * eliminated. The returned vector will contain only frequent itemsets.
 */
public class CandidateSetPruningStrategy {
                                                                        
  /**
   * The strategy used here is very trivial and can be made 
   * more efficient.
   */
  public Vector pruneCandidates(Vector candidates, int minimumSupport) {
    // Returns null rather than an empty vector when no candidate reaches minimumSupport.
    ItemSetVector frequentItemSets = null;
    // run through each of the itemsets in this passes vector
    // verify that the supportcount is >= min support and put it in the new
    // return object: frequentItemSets
    Enumeration enumeration = candidates.elements();
    CandidateItemSet itemSet;
    while (enumeration.hasMoreElements()) {
      itemSet = (CandidateItemSet) enumeration.nextElement();
      // The test is inclusive: with minimumSupport 3, a support of exactly 3 is kept.
      if (itemSet.getSupport() >= minimumSupport) {
        if (frequentItemSets == null) {
          frequentItemSets = new CandidateItemSetVector(
                                         new ItemSetComparator());
        }
        // The candidate objects themselves are kept, not copies.
        frequentItemSets.add(itemSet);
      }
    } // for all the elements of the itemsets
    return frequentItemSets;
  } // pruneCandidates
}
// CandidateSetPruningStrategy
