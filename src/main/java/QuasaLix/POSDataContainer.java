package QuasaLix;

import java.util.Vector;

// The list of records that the point of sale hands around
public class POSDataContainer extends Vector {
}
