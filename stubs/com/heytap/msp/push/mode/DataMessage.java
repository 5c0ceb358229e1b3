// Stand-in for OPPO's Heytap data message.
package com.heytap.msp.push.mode;

public class DataMessage {
}
