package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class extends the AssociationRulesGenerator class. In addition to
 * the services provided by the superclass, this subclass will
 * help in generating the association rules faster.
 * 
 * The method of candidate generation is described here:
 * The goal is to generate all rules, viz., : x --> y, where x is the 
 * antecedent (rule body) and y the consequent (rule head). For each
 * frequent itemset, say lk, we find all nonempty subsets, x , such that
 * support ( lk )/support ( x ) >= min confidence.
 * For doing this efficiently, some facts are useful:
 * 1) if an itemset, xl, does not have a min confidence, then no subset, 
 *    xl', may have a minimum confidence.
 * 2) an itemset may have one or more consequents.
 * 3) if an itemset, xl, for a particular itemset lk has a minimum 
 *    confidence, then any subset xl', will have confidence >= xl.
 *    Here xl' is such that l = x+y = x'+y'.
 *    This is because support ( xl ) <= support ( xl' )
 *    as xl' is a subset of xl.
 * 4) So, we can start with 1 item as a consequent. If a rule of the form,
 *    x --> y gives a minconf, all other subsets of x, say x' for that l, 
 *    will have higher confidence. But, we are going to generate only 1 
 *    item consequents first and prune the ones that have lesser
 *    confidence.
 *    Then generate > 1 item consequents and check for min conf if any
 *    1- item subset conseqent failed. In this way we can prune the
 *    displays
 */

public class FasterAssociationRulesGenerator extends AssociationRulesGenerator {

  // Members

  // A hashtable to keep track of the rules that have already been generated
  // In case of consituents of the l's generating duplicate rules, we 
  // have problems
  private Hashtable rulesGenerated = new Hashtable();

  // Constructors
  public FasterAssociationRulesGenerator() {
  }

  // Methods
  public void generateRules(Vector totalItemSet, float minimumConfidence,
                            AssociationAlgorithm associationAlgorithm) {
    // For each frequent itemset, rules with one-item heads come first. genRule then grows the
    // heads one item at a time.
    Vector localItemSet = null;
    Enumeration totalItemSetEnumeration = totalItemSet.elements();

    // For each kItemeset, generate the rules using the consequents
    while (totalItemSetEnumeration.hasMoreElements()) {
      // get the element as a k-itemset
      CandidateItemSet kItemSet = (CandidateItemSet)
		totalItemSetEnumeration.nextElement();

      // Generate the consequents. This call is not recursive
      localItemSet = getOneItemSetConsequent(kItemSet,kItemSet, kItemSet.getItemCount(), 
                                             minimumConfidence,associationAlgorithm);
      genRule(kItemSet, localItemSet, associationAlgorithm, minimumConfidence);
    }
  } // generateRules


  /**
   * This is a recursive method. The base condition is when no consequents
   * with minimum confidence are left for the itemset.
   * kItemSet is the itemset l that is used to generate the antecedents and
   * and consequents.
   * Assumes that the m-item consequents have already been generated
   * and are available in minimumConsequents; from them the (m+1)-item
   * consequents are generated.
   * This routine exchanges itemsets and not itemsetids.
   * Only the consequents with minimum confidence are processed further.
   */
  public void genRule(CandidateItemSet kItemSet, Vector minimumConsequents,
                      AssociationAlgorithm algorithm,
		                  float minimumConfidence) {
    // This is the base case: no heads reached minimumConfidence at the previous size.
    if (minimumConsequents == null || minimumConsequents.isEmpty()) {
      return;
    }

    CandidateItemSet tempKMinus1Itemset;
    int kMinus1ConsequentCount = 0;
    int kItemCount = 0;   
    ItemSet antecedent, consequent;
    float antecedentSupportCount, confidence;
    Vector tempNextMinimumConsequents;
    CandidateItemSet tempCandidateItemSet;
    CandidateItemSet antecedentItemSet;
    Enumeration nextMinimumConsequentEnumeration;

    // Any other Vector type is ignored. getOneItemSetConsequent only returns a
    // CandidateItemSetVector or null.
    if (minimumConsequents instanceof CandidateItemSetVector) {
      // We want the kMinus1ItemSet from one of the minimumConsequents that are
      // available. We will get the first of the consequents
      tempKMinus1Itemset = (CandidateItemSet) minimumConsequents.firstElement();
      if (tempKMinus1Itemset == null) {
        return;
      }
      kMinus1ConsequentCount = tempKMinus1Itemset.getItemCount();
      kItemCount = kItemSet.getItemCount();

      // check if k > m+1
      if (kItemCount > kMinus1ConsequentCount + 1) {
        // then only, we can generate others
        // Generate all the m+1 consequents for this k
        // apriorigen merges the m-item heads into (m+1)-item heads. A null result ends the
        // recursion.
        tempNextMinimumConsequents = algorithm.apriorigen(minimumConsequents);

        if (tempNextMinimumConsequents == null) {
          return;
        }
        // A copy is enumerated, since heads are removed from the vector inside the loop.
        nextMinimumConsequentEnumeration = ((Vector)tempNextMinimumConsequents.clone()).elements();
        // get k-m antecedents. If the rule generated has confidence, write it
        while (nextMinimumConsequentEnumeration.hasMoreElements()) {
          tempCandidateItemSet = (CandidateItemSet)
               nextMinimumConsequentEnumeration.nextElement();
          antecedent = kItemSet.diff(tempCandidateItemSet);

          // Every body must be found as a known itemset, because its support is read without a
          // null check.
          antecedentItemSet = algorithm.findItemSet(antecedent.toString());
          antecedentSupportCount = antecedentItemSet.getSupport();
          // antecedentSupportCount is a float, so the division is not integer division: a support
          // of 2 over 4 gives 0.5 rather than 0.
          confidence = kItemSet.getSupport() / antecedentSupportCount;
          if (confidence >= minimumConfidence) {
            consequent = tempCandidateItemSet;
            writeRule(antecedent, consequent, kItemSet.getSupport(), confidence);
          } else {
            // Heads below minimumConfidence are removed from the vector passed to the next level.
            tempNextMinimumConsequents.removeElement(tempCandidateItemSet); 
          }
        } // for each of the auxillary m+1 itemsets
      } else {
        return;
      }
      // Recursive call with next level K consequents as pre-requisite
      genRule(kItemSet, tempNextMinimumConsequents, algorithm, minimumConfidence);
    }   
  }

  /** 
   * Method which does the same as getConsequent inside superclass
   * but is un-recursive. This is used only for (k-m) itemsets
   * where k is kItemSet and m is kMinus1ItemSet
   */
  public Vector getOneItemSetConsequent(CandidateItemSet kItemSet,
                                  CandidateItemSet kMinus1ItemSet,
	                                int kMinus1ItemCount, float minimumConfidence,
	                                AssociationAlgorithm algorithm) {
    // Each subset returned here becomes a rule body, and the items of kItemSet not in it become
    // the head.
    Vector localItemSet = kMinus1ItemSet.createNextLowerSubsets();

    Vector minimumConsequent = null;

    ItemSet antecedent;
    CandidateItemSet kLessMItemSet;
    float antecedentSupportCount, confidence;

    Enumeration localItemSetEnumeration = localItemSet.elements();
    while (localItemSetEnumeration.hasMoreElements()) {
      kMinus1ItemSet = (CandidateItemSet) localItemSetEnumeration.nextElement();

      // Subsets are looked up by string. A subset that is not found produces no rule.
      kLessMItemSet = algorithm.findItemSet(kMinus1ItemSet.toString());
      if (kLessMItemSet != null) {
        antecedentSupportCount = kLessMItemSet.getSupport();

        // Float division. For example, itemset support 3 and body support 4 give a confidence of
        // 0.75.
        confidence = kItemSet.getSupport() / antecedentSupportCount;
        if (confidence >= minimumConfidence) {
          antecedent = kItemSet.diff(kLessMItemSet);
          // The subset is passed as the body and the difference as the head, even though the
          // variable holding the difference is named antecedent.
          writeRule(kLessMItemSet, antecedent, kItemSet.getSupport(), confidence);
          if (minimumConsequent == null) {
            minimumConsequent = new CandidateItemSetVector(new
                                           ItemSetComparator());
          }
          // Repeated heads are skipped, which relies on ItemSet equality.
          if (!minimumConsequent.contains(antecedent)) {
            minimumConsequent.add(antecedent);
          }
        }       
      }
    }
    // Null when no rule reached minimumConfidence. genRule then returns at once.
    return minimumConsequent;
  }
  
  /**
   * Override the method from the superclass
   */
  protected void writeRule(ItemSet antecedent, ItemSet consequent,
  		                     int kItemSupport, float confidence) {
    // Check to see if we have generated this particular rule before
    // If so, somewhere some problem occurred. It has something to do with
    // the generation of itemsets at the bottom level and the identification
    // of already generated itemsets
    String antecedentString = antecedent.toString();
    String consequentString = consequent.toString();
                                                  
    // The key is body + "-->" + head, built from toString. Rules with equal strings count as the
    // same rule.
    StringBuffer localBuffer = new StringBuffer(antecedentString);
    localBuffer.append("-->");
    localBuffer.append(consequentString);

    // A rule already written prints a message and ends the program with status 1, so no rule is
    // written twice.
    if ( (this.rulesGenerated.get(localBuffer.toString())) == null) {
      // we have not yet generated this particular rule
      // call the method of the superclass
      super.writeRule(antecedent, consequent, kItemSupport, confidence);

      // and put this somewhere
      this.rulesGenerated.put(localBuffer.toString(), localBuffer.toString());
    } else {
      System.out.println("*******Duplicate rule found for " +
                          antecedentString + " --> " + consequentString +
                          "******");
      System.exit(1);
    }
  }
}
// class FasterAssociationRulesGenerator
