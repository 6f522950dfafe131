/*
 * Reads a space-separated data file line by line, turning each line into one transaction item set
 * while also building the sorted set of distinct single-item candidates. Each token is matched by
 * position to the attribute list and rendered as an item string, where a discretized numeric value
 * becomes the interval that holds it. readData must run before getCandidateSet, which stays null
 * until a token is read; results gather in fields, so a second readData call adds to them.
 */
package edu.torvilio.dm.assoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class InputDataReader{

	private File dataFile;
	private ItemSetVector inputData;
	/**
	 * StringTokenizer treats this as a delimiter set and skips runs of it, so several spaces still
	 * separate just two values.
	 */
	private static String attributeFieldDelimiter = " ";
	private ItemSetVector initialCandidateSet;
	
	public InputDataReader(){	
	}
	
	public InputDataReader(String fileName){
		dataFile = new File(fileName);
		return;
	}
	
	public Vector getCandidateSet(){
		return initialCandidateSet;
	}
	
	//depending on the attribute a and its value, returns the necessary items as strings
	//numeric, symbolic
	private String getItemString(Attribute a, String attValue, int attNum){
		
		if(a.isSymbolicAttribute()){
			return a.toString() + " = " + attValue;
		}
		else if(a.isNumericAttribute()){
			NumericAttribute currentAttribute = (NumericAttribute)a;
			if(!currentAttribute.isDiscretized()){
				return a.toString() + " = " + attValue;
			}else{
				// The value is parsed as an int and checked against each interval inclusively,
				// e.g. 7 with intervals 0..5 and 6..10 yields the attribute text plus " = 6..10".
				Enumeration e = currentAttribute.getIntervalsIter();
				int i_attValue = Integer.valueOf(attValue).intValue();
				for(Interval a_inter = null; e.hasMoreElements();){
					a_inter = (Interval)e.nextElement();
					if( (i_attValue >= a_inter.getLowLimit()) && (i_attValue <= a_inter.getHighLimit()) ){
						return currentAttribute.toString(a_inter);
					}
				}
			}
		}
		// Reached for attributes neither symbolic nor numeric, and for discretized values outside
		// every interval.
		return null;
	}
	
	public Vector readData(Vector attributeList){
		BufferedReader inputFileReader;
		
		if(dataFile != null && dataFile.canRead()){
			inputFileReader = null;
			try{
				inputFileReader = new BufferedReader(new FileReader(dataFile));
			}catch(FileNotFoundException e){
				System.out.println("File not found " + dataFile.getName());
				e.printStackTrace();
			}
			
			try{
				String line = null;
				while((line = inputFileReader.readLine()) != null){
					StringTokenizer tokens = new StringTokenizer(line, attributeFieldDelimiter);
					String attValue = null;
					Attribute a = null;
					String itemString = null;
					int attNum = 0;
					
					ItemSet inputItemSet = ObjectFactory.createInputDataItemSet();
					
					while(tokens.hasMoreTokens()){
						ItemSet candidateItemSet = ObjectFactory.createCandidateItemSet(false);
						
						attValue = tokens.nextToken();
						// Tokens map to attributes by position, so a line may hold no more tokens
						// than attributeList has entries.
						a = (Attribute)attributeList.elementAt(attNum);
						
						if(a == null) break;
						itemString = getItemString(a, attValue, attNum);
						inputItemSet.addItem(ObjectFactory.createItem(itemString));
						candidateItemSet.addItem(ObjectFactory.createItem(itemString));
						
						if(initialCandidateSet == null){
							initialCandidateSet = new CandidateItemSetVector(new ItemSetComparator());
						}
						// add drops a set already contained, so each distinct item string gives
						// one 1-item candidate however many lines repeat it.
						initialCandidateSet.add(candidateItemSet);
						attNum++;
					}
					
					if(inputData == null){
						inputData = new ItemSetVector(new InputDataItemSetComparator());
					}
					inputData.addElement(inputItemSet);
				}
				inputFileReader.close();
			}catch(IOException e){
				System.out.println("IO Exception occured while reading the data file");
				e.printStackTrace();
			}
			return inputData;
		}
		System.out.println("Data file not supplied");
		return null;
	}
}
