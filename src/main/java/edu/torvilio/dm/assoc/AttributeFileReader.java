package edu.torvilio.dm.assoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads one attribute per line of a comma-separated file. Each line is turned into one Attribute,
 * with its fields applied in column order.
 */
public class AttributeFileReader {
  // This is the file with all the attributes in it
  private File attributeFile;  // The attribute file that contains the attribute info
  private AttributeFactory attributeFactory = new AttributeFactory();
  // variable used by StringTokenizer to extract the different fields
  private static String attributeFieldDelimiter = ",";

  // Constructors
  public AttributeFileReader() {} 

  /**
   * Only this constructor sets attributeFile, and readAttributes dereferences it.
   */
  public AttributeFileReader(String path) {
    attributeFile = new File(path);
  }

  // Methods

  /**
   * This method populates the different members of the attribute.
   * It assumes that the fields in the text record of the attribute file
   * (CSV file) are in order.
   * field 0 - S for a symbolic attribute, anything else for a numeric one
   * field 1 - Name of this attribute
   * field 2 - For a numeric attribute, Y if it has to be discretized
   * field 3 - If the attribute is numeric, minimum value of the range
   * field 4 - Maximum value of the range
   * field 5 - Number of discrete intervals for a discretized attribute
   */                                                                                  
  public void populateAttribute(Attribute attribute, String field, int fieldNum) {
    // Called once per field, with fieldNum counting up from 0, so each case number is a column
    // position. Fields past column 5 match no case and are ignored.
    switch (fieldNum) {
     case 0: {
       if (field.equals("S")) {
         attribute.setAttributeType(Attribute.SYMBOLIC);
       } else {
         attribute.setAttributeType(Attribute.NUMERIC);
       }
       break;
     }

     case 1: {
       attribute.setName(field);
       break;
     }

     // Cases 2 to 5 act only when isNumericAttribute is true, and the casts to NumericAttribute
     // rely on that check.
     case 2: {
       if (!attribute.isNumericAttribute()) {
         // nothing to set for a non-numeric attribute
       } else {
         NumericAttribute numericAttribute = (NumericAttribute) attribute;
         if (field.equals("Y")) {
           numericAttribute.setDiscretize();
         } else {
           numericAttribute.dontDiscretize();
         }       
       }
       break;
     }
 
     case 3: {
        if (!attribute.isNumericAttribute()) {
          // punt, can't set minimum for NA attribute
        } else {
          NumericAttribute numericAttribute = (NumericAttribute) attribute;
          // Integer.valueOf(field) throws NumberFormatException for text that is not a whole
          // number.
          numericAttribute.setMinimum(Integer.valueOf(field).intValue());
        }
        break;
     }
 
     case 4: {
        if (!attribute.isNumericAttribute()) {
          // punt can't set max for NA attribute
        } else {
          NumericAttribute numericAttribute = (NumericAttribute) attribute;
          numericAttribute.setMaximum(Integer.valueOf(field).intValue());
        }
        break;
     }

     // The interval count is read only if column 2 was "Y". Discretizing runs here, after the
     // minimum and maximum from columns 3 and 4 are set, so the column order matters.
     case 5: {
        if (!attribute.isNumericAttribute()) {
          // nothing to set for a non-numeric attribute
        } else {
          NumericAttribute numericAttribute = (NumericAttribute) attribute;
          if (numericAttribute.isDiscretized()) {
            // consume the next field into intervalCount
            int discreteIntervalCount = Integer.valueOf(field).intValue();
            // A count of zero stops the whole program with exit status 1.
            if (discreteIntervalCount == 0) {
              System.out.println("You did not specify the number of intervals" +
                                  "for this attribute.");
	           System.exit(1);	
            } else {
              numericAttribute.setIntervalCount(discreteIntervalCount);
              NumericAttributeDiscretizer.discretize(numericAttribute);
            }
          }
        }
        break;
     }
    }
  }

  /**
   * Read the attributes from the attribute file and add them
   * to a vector which is returned.
   */
  public Vector readAttributes() {

    Vector attributeVector;
    Attribute attribute;
    BufferedReader inputFileReader = null;
    // An unreadable file returns null. A readable but empty file returns an empty vector.
    if (attributeFile.canRead()) {
      try {
        inputFileReader = new BufferedReader(new FileReader(attributeFile));
      }
      catch (FileNotFoundException exception) {
        // This should never happen
        System.out.println("File not found " +
                           attributeFile.getName());
        exception.printStackTrace();
      }
      attributeVector = new Vector();
      try {
        int fieldNum;
        String inputRecord = null;
        String inputField = null;
        StringTokenizer inputRecordTokens = null;
       
        while ((inputRecord=inputFileReader.readLine()) != null) {
          // StringTokenizer skips empty fields, so "S,age,,1" yields three tokens and every column
          // after the gap shifts down one position.
          inputRecordTokens = new StringTokenizer(inputRecord, 
                                                  attributeFieldDelimiter);
          attribute = null;
          fieldNum = 0;                              
          while(inputRecordTokens.hasMoreTokens()) {
            inputField = inputRecordTokens.nextToken().trim();
            // The factory sees only the first field. That same field is then passed again as field
            // 0 so the attribute type is set.
            if (attribute == null) {
              attribute = attributeFactory.createAttribute(inputField);
            }
            populateAttribute(attribute, inputField, fieldNum++);
          } // populate all attribute fields

          // A blank line yields no tokens, so attribute stays null and nothing is added for it.
          if (attribute != null) {
            attributeVector.addElement(attribute);
          }

        } 
        inputFileReader.close();
      }
      catch (IOException exception) {
        // unlikely exception
        System.out.println("IO Exception occured while reading the " +
                           "attribute file");
        exception.printStackTrace();
      }
      return attributeVector;
    } else {
      return null;
    }
  } // readAttributes
}  
// AttributeFileReader
