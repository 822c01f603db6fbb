/*
 * Maps numeric status codes to fixed English messages for logs and exceptions; VideoEncoder uses
 * it for code 23. A code with no case, such as 12 or 0x00D3, yields "Unknown error", and the
 * switch has no side effects.
 */
package net.talroro.core;

public class ErrorMessages
{
	public static String getErrorMessage(int errorcode)
	{
		// Returned for any code that matches no case.
		String msg = "Unknown error";
		// By their messages, the codes fall into groups: 0–11 general results, 20–24 camera and
		// video encoder setup, 100–105 license checks, 0x00C9–0x00D5 (201–213) connection and
		// playback, 300 MP4 writer setup, 0x0190–0x0191 (400–401) seeking, 500–501 camera
		// switching, and 0x0258–0x0259 (600–601) metadata.
		switch(errorcode)
		{
			case 0: msg = "Operation completed successfully";
			break;
			case 1: msg = "Library not initialized";
			break;
			case 2: msg = "Memory allocation failed";
			break;
			case 3: msg = "Memory allocation for RTMP Writer failed";
			break;
			case 4: msg = "Memory allocation for MP4 Writer failed";
			break;
			case 5: msg = "Memory allocation for RTMP Source failed";
			break;
			case 6: msg = "Sending data failed";
			break;
			case 7: msg = "Invalid argument in function";
			break;
			case 8: msg = "Requested media track not found";
			break;
			case 9: msg = "Request timed out";
			break;
			case 10: msg = "Request failed due to an invalid state";
			break;
			case 11: msg = "Out of Memory!";
			break;
			case 20: msg = "Device doesn't support a second camera.";
			break;
			case 21: msg = "Failed to set VideoSource, Video Format not supported.";
			break;
			case 22: msg = "Failed to set VideoSource, VideoFormat is null";
			break;
			case 23: msg = "Failed to configure video encoder";
			break;
			case 24: msg = "Failed to start video encoder";
			break;
			case 300: msg = "Failed to initialize MP4 Writer";
			break;
			case 100: msg = "License check failed - License invalid";
			break;
			case 101: msg = "License check failed - License does not include feature RTMP Writer";
			break;
			case 102: msg = "License check failed - License does not include feature MP4 Writer";
			break;
			case 103: msg = "License chack failed - License does not include feature RTMP Source";
			break;
			case 104: msg = "License check failed - License expired";
			break;
			case 105: msg = "License check failed - Server URL not permitted";
			break;
			
			// Hexadecimal labels are ordinary int values, so 0x00C9 matches 201.
			case 0x00C9: msg = "TCP connect failed";
			break;
			
			// 0x00CA and 0x00CB return the same text, so the message alone does not tell them
			// apart.
			case 0x00CA: msg = "RTMP connect failed";
			break;
			
			
			case 0x00CB: msg = "RTMP connect failed";
			break;
			
			case 0x00CC: msg = "RTMP authentication failed";
			break;

			case 0x00CD: msg = "Invalid application part of streaming url";
			break;
			
			case 0x00CE: msg = "Stream to play not found";
			break;
			
			case 0x00CF: msg = "Stream playback completed";
			break;
			
			case 0x00D0: msg = "Stream seek";
			break;
			
			case 0x00D1: msg = "Stream pause";
			break;

			case 0x00D2: msg = "RTMP secure streaming is not available";      
			break;
		  
			case 0x00D4: msg = "RTMPS Certificate error";
			break;
			
			case 0x00D5: msg = "RTMPS Hostanem Error";
			break;

			case 500: msg = "On the fly camera switching is not supported for the current resolution";
			break;
		  
			case 501: msg = "On the fly camera switching is not supported for the current video source";
			break;

			case 0x0190: msg = "RTMP seek not available.";
			break;

			case 0x0191: msg = "RTMP seek failed.";
			break;
			
			case 0x0258: msg = "Send MetaData failed!";
			break;

			case 0x0259: msg = "Send RTMP MetaData invalid Json Argument.";
			break;

		}
		return msg;
	}
}
