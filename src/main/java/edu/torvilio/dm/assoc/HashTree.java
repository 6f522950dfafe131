package edu.torvilio.dm.assoc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A HashTree is the mechanism for finding the candidate itemsets that
 * match a particular transaction. The mechanism of hashing here is one
 * particular item at a time.
 * Each level of the tree is keyed by one item of the candidate itemsets;
 * internal nodes map an item to the node of the next level, and the leaf
 * nodes hold the candidate itemsets whose items lead to them.
 */

public class HashTree {
  /**
   * Created by the first addItemSet. getContainingItemSets dereferences it, so at least one
   * itemset must be added first.
   */
  private HashTreeNode root;
                                                                                
  // Methods
  // Adds an item set into the tree and correspondingly modifies
  // the hashNodes or hash itemSets or both
  public void addItemSet(CandidateItemSet itemSet) {
    // The itemset's items are followed in order, one tree level per item, and the itemset is
    // stored in a leaf at depth itemCount. For example, (A,B,C) goes root -A-> internal -B->
    // internal -C-> leaf.
    int itemCount = 0;
    int countClause = 0;
    Item item;
    HashTreeNode previousHashNode;

    if (root == null) {
      root = new HashTreeNode(HashTreeNode.INTERNAL_NODE);
    }
    previousHashNode = root;
    // for each of the items in the itemset
    itemCount = itemSet.getItemCount();
    for (countClause = 0; countClause < itemCount; countClause++) {
      item = itemSet.getItemAt(countClause);
      HashTreeNode node = previousHashNode.findNode( item.toString() );
      // Existing nodes are reused, so itemsets with a common prefix share that part of the path.
      if (node == null) {
        // couldn't find this particular internal node
        // create the next level nodes and add it to the tree
        if (countClause < itemCount - 1) {
          node = new HashTreeNode( HashTreeNode.INTERNAL_NODE );
          previousHashNode.addNode( item.toString(), node);
        } 
          // We are now at the last level
        else {
          node = new HashTreeNode( HashTreeNode.LEAF_NODE );
          previousHashNode.addNode( item.toString(), node);
          // An itemset is stored only when its leaf is newly created. A second itemset with the
          // same item strings is not stored.
          node.addItemSet (itemSet);
        }
      }
      previousHashNode = node;
    }
  }

  /**
   * Return the candidate itemsets of size itemCount contained in the
   * given transaction. Only one transaction record is handled per call.
   */
  public Vector getContainingItemSets(InputDataItemSet transactionItems,
			              int itemCount) {
    int totalItemCount = 0;
    int index = 0;
    Item item;
    HashTreeNode node;
    Vector containingItemSets = null;
    Vector founderSet = null;
    Vector nextFounders = null;
    ItemSetVector itemSets;
    HashTreeMatchHistory nextMatchHistory, matchHistory;
    Enumeration matchHistorySet, founderSetEnumeration, nodeMatchEnumeration;

    totalItemCount = transactionItems.getItemCount();

    // We are looking from the second level of the tree
    // Get all the second level nodes that match the transaction.
    for (index = 0; index <= totalItemCount - itemCount; index++) {
      item = transactionItems.getItemAt(index);
      node = root.findNode( item.toString() );
      if (node != null) {
       matchHistory = new HashTreeMatchHistory(index, node);
        if (founderSet == null) {
          founderSet = new Vector();
        }
        founderSet.addElement(matchHistory);
      }
    } // end for all the elements of the transactin

    // no second level entries were found for this transaction
    if (founderSet == null) {
      // Returns null, not an empty vector, when nothing matches.
      return null;
    }

    // from the second level, run down the tree and get the itemset lists at
    // leaf nodes which are in the tree.
    int matchLevel;
    int levelCount = itemCount;
    // The loop makes itemCount passes: each of the first itemCount - 1 descends one level, and the
    // last collects the itemsets from the leaves reached.
    for (matchLevel = 1; matchLevel <= levelCount; matchLevel++) {
      if (founderSet == null) {
        return null;
      }

      // Now counts the items still to match below this level, which bounds the highest transaction
      // index tried next.
      itemCount--;

      nextFounders = null; // prepare for the next set of elements
      founderSetEnumeration = founderSet.elements();
      while (founderSetEnumeration.hasMoreElements()) {
        matchHistory = (HashTreeMatchHistory) founderSetEnumeration.nextElement();

        nodeMatchEnumeration = null;
        node = matchHistory.getNode();
        if (node != null) {
          if (node.isInternalNode()) {
            // match the remaining items of the transaction against the
            // children of this node
            for (int countNode = matchHistory.getIndex()+1; countNode <= totalItemCount - itemCount;
                 countNode++) {
              item = transactionItems.getItemAt(countNode);
              HashTreeNode findNode = node.findNode(item.toString());
              if (findNode != null) {
                if (nextFounders == null) {
                  nextFounders = new Vector();
                }
                nextMatchHistory = new HashTreeMatchHistory(countNode,findNode);
                nextFounders.addElement(nextMatchHistory);
              } // -- has a match
            } // for each of the items in the nodematches list
          } else {
             // Fill the list of itemsets with the itemsets of this leaf
             // if the leaf node matched
             if (matchHistory.getNode() != null) {
               itemSets = node.getItemSets();
               nodeMatchEnumeration = itemSets.elements();
               while (nodeMatchEnumeration.hasMoreElements()) {
                 if (containingItemSets==null)
                   containingItemSets=new Vector();
                 containingItemSets.addElement(nodeMatchEnumeration.nextElement());
               }
             }
          }
        } // if there existed matched nodes
      }
      founderSet = nextFounders;
    } // while the length of the itemset would allow
    // Null when no leaf was reached.
    return containingItemSets;
  } // containing itemsets
}
// HashTree
