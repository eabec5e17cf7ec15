/*
 * Holds one chat message as a value object of twenty-one fields. The constructor requires the chat
 * id, request id, send status and message type and throws NullPointerException if any is null,
 * while the remaining seventeen may be null. Each value is stored once in a final field and
 * returned as is by its accessor. equals, hashCode and toString walk all twenty-one fields in
 * declaration order, with null-aware handling for the optional ones, so the object can serve as a
 * map key or set element alongside AutoValueConversation, which holds one of these as its last
 * message.
 */
package com.veldevik.candidate.data.domain.message.auto;

import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType;
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType;
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType;
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus;
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType;
import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;

import lib.external.annotations.MaybeNull;
import lib.external.annotations.NeverNull;

 /**
  * Package-private; equals accepts any AutoValueImMessage, so comparisons work through the
  * abstract type rather than this concrete class.
  */
 final class AutoValue_AutoValueImMessage extends AutoValueImMessage {

  /**
   * Optional, unlike getChatId below; a message can exist without this id and still compare equal
   * to another whose id is also null.
   */
  private final String getMessageId;   
private final String getChatId;   
private final String getRequestId;   
private final BooleanEntity isRead;   
private final ImSendStatus getSendStatus;   
private final ImTextContentType getMessageType;   
private final ImDisplayType getDisplayType;   
private final ImOperationType getOperationType;   
private final ImConfirmType getConfirmType;   
private final ImConfirmStatus getConfirmStatus;   
private final String getRefreenceId;   
private final String getMessage_text;   
private final String getMyText;   
private final String getOthersText;   
/**
 * The time, seq and count fields are boxed Longs rather than primitives, so each can be absent,
 * and equals compares them by value through Long.equals, never by reference.
 */
private final Long getSendTime;   
private final Long getUnreadUpdatetime;   
/**
 * Nested value objects: equality and hashing of this message recurse into their own equals and
 * hashCode.
 */
private final AutoValueImObj getMessage_obj;   
private final AutoValueImUser getFrom_imid;   
private final Long getSeqNo;   
private final Long getMemberCount;   
private final String getTo_imid;
   /**
    * Only four parameters lack the nullable marking, and exactly those four are checked below;
    * adding a new required field means adding both the check here and a plain, non-null-guarded
    * comparison in equals and hashCode.
    */
   AutoValue_AutoValueImMessage(    
@MaybeNull String getMessageId,       
String getChatId,       
String getRequestId,       
@MaybeNull BooleanEntity isRead,       
ImSendStatus getSendStatus,       
ImTextContentType getMessageType,       
@MaybeNull ImDisplayType getDisplayType,       
@MaybeNull ImOperationType getOperationType,       
@MaybeNull ImConfirmType getConfirmType,       
@MaybeNull ImConfirmStatus getConfirmStatus,       
@MaybeNull String getRefreenceId,       
@MaybeNull String getMessage_text,       
@MaybeNull String getMyText,       
@MaybeNull String getOthersText,       
@MaybeNull Long getSendTime,       
@MaybeNull Long getUnreadUpdatetime,       
@MaybeNull AutoValueImObj getMessage_obj,       
@MaybeNull AutoValueImUser getFrom_imid,       
@MaybeNull Long getSeqNo,       
@MaybeNull Long getMemberCount,       
@MaybeNull String getTo_imid      ) {     
// Assigned before any check, so a null message id is stored silently while a later null chat id
// still aborts construction.
this.getMessageId = getMessageId;     if (getChatId == null) {       
throw new NullPointerException("Null getChatId");     }     
this.getChatId = getChatId;     if (getRequestId == null) {       
throw new NullPointerException("Null getRequestId");     }     
this.getRequestId = getRequestId;       
// isRead is optional and stored unchecked, while the send status that follows must be present.
this.isRead = isRead;     if (getSendStatus == null) {       
throw new NullPointerException("Null getSendStatus");     }     
// With a null send status the exception is thrown here, after the chat and request ids were
// already stored, and the object is never returned.
this.getSendStatus = getSendStatus;     if (getMessageType == null) {       
throw new NullPointerException("Null getMessageType");     }     
this.getMessageType = getMessageType;       
this.getDisplayType = getDisplayType;       
this.getOperationType = getOperationType;       
this.getConfirmType = getConfirmType;       
this.getConfirmStatus = getConfirmStatus;       
this.getRefreenceId = getRefreenceId;       
this.getMessage_text = getMessage_text;       
this.getMyText = getMyText;       
this.getOthersText = getOthersText;       
this.getSendTime = getSendTime;       
this.getUnreadUpdatetime = getUnreadUpdatetime;       
this.getMessage_obj = getMessage_obj;       
this.getFrom_imid = getFrom_imid;       
this.getSeqNo = getSeqNo;       
this.getMemberCount = getMemberCount;       
this.getTo_imid = getTo_imid;   }    
/**
 * May return null; callers must test it before use, unlike the chat and request id accessors whose
 * values the constructor guarantees.
 */
@MaybeNull@Override   
public String getMessageId() {     
return getMessageId;   }    
@NeverNull@Override   
public String getChatId() {     
return getChatId;   }    
@NeverNull@Override   
public String getRequestId() {     
return getRequestId;   }    
@MaybeNull@Override   
public BooleanEntity isRead() {     
return isRead;   }    
@NeverNull@Override   
public ImSendStatus getSendStatus() {     
return getSendStatus;   }    
@NeverNull@Override   
public ImTextContentType getMessageType() {     
return getMessageType;   }    
@MaybeNull@Override   
public ImDisplayType getDisplayType() {     
return getDisplayType;   }    
@MaybeNull@Override   
public ImOperationType getOperationType() {     
return getOperationType;   }    
@MaybeNull@Override   
public ImConfirmType getConfirmType() {     
return getConfirmType;   }    
@MaybeNull@Override   
public ImConfirmStatus getConfirmStatus() {     return getConfirmStatus;   }    
@MaybeNull@Override   
public String getRefreenceId() {     
return getRefreenceId;   }    
@MaybeNull@Override   
public String getMessage_text() {     
return getMessage_text;   }    
@MaybeNull@Override   
public String getMyText() {     
return getMyText;   }    
@MaybeNull@Override   
public String getOthersText() {     
return getOthersText;   }    
@MaybeNull@Override   
public Long getSendTime() {     
return getSendTime;   }    
@MaybeNull@Override   
public Long getUnreadUpdatetime() {     
return getUnreadUpdatetime;   }    
@MaybeNull@Override   
public AutoValueImObj getMessage_obj() {     
return getMessage_obj;   }    
@MaybeNull@Override   
public AutoValueImUser getFrom_imid() {     
return getFrom_imid;   }    
@MaybeNull@Override   
public Long getSeqNo() {     
return getSeqNo;   }    
@MaybeNull@Override   
public Long getMemberCount() {     
return getMemberCount;   }    
@MaybeNull@Override   
public String getTo_imid() {     
return getTo_imid;   }    
@Override   
public String toString() {     
// Lists all twenty-one fields in declaration order; absent values print as null, and the nested
// object and sender print through their own toString.
return "AutoValueImMessage{"

         + "getMessageId=" + getMessageId

         + ", getChatId=" + getChatId

         + ", getRequestId=" + getRequestId

         + ", isRead=" + isRead

         + ", getSendStatus=" + getSendStatus

         + ", getMessageType=" + getMessageType

         + ", getDisplayType=" + getDisplayType

         + ", getOperationType=" + getOperationType

         + ", getConfirmType=" + getConfirmType

         + ", getConfirmStatus=" + getConfirmStatus

         + ", getRefreenceId=" + getRefreenceId

         + ", getMessage_text=" + getMessage_text

         + ", getMyText=" + getMyText

         + ", getOthersText=" + getOthersText

         + ", getSendTime=" + getSendTime

         + ", getUnreadUpdatetime=" + getUnreadUpdatetime

         + ", getMessage_obj=" + getMessage_obj

         + ", getFrom_imid=" + getFrom_imid

         + ", getSeqNo=" + getSeqNo

         + ", getMemberCount=" + getMemberCount

         + ", getTo_imid=" + getTo_imid

         + "}";   }    
/**
 * Reference equality short-circuits first; any other AutoValueImMessage is compared field by field
 * through its accessors, and anything else, including null, yields false.
 */
@Override   
public boolean equals(Object o) {     if (o == this) {       
return true;     }     
if (o instanceof AutoValueImMessage) {       AutoValueImMessage 
that = (AutoValueImMessage) o;       
// The four required fields are compared with a direct equals call, since the constructor rules out
// null on this side; each optional field matches only when both are null or this side's value
// equals the other's.
return 
(this.getMessageId == null 
? that.getMessageId() == null 
: this.getMessageId.equals(that.getMessageId()))        
&& this.getChatId.equals(that.getChatId())        
&& this.getRequestId.equals(that.getRequestId())        
&& 
(this.isRead == null 
? that.isRead() == null 
: this.isRead.equals(that.isRead()))        
&& this.getSendStatus.equals(that.getSendStatus())        
&& this.getMessageType.equals(that.getMessageType())        
&& 
(this.getDisplayType == null 
? that.getDisplayType() == null 
: this.getDisplayType.equals(that.getDisplayType()))        
&& 
(this.getOperationType == null 
? that.getOperationType() == null 
: this.getOperationType.equals(that.getOperationType()))        
&& 
(this.getConfirmType == null 
? that.getConfirmType() == null 
: this.getConfirmType.equals(that.getConfirmType()))        
&& 
(this.getConfirmStatus == null 
? that.getConfirmStatus() == null 
: this.getConfirmStatus.equals(that.getConfirmStatus()))        
&& 
(this.getRefreenceId == null 
? that.getRefreenceId() == null 
: this.getRefreenceId.equals(that.getRefreenceId()))        
&& 
(this.getMessage_text == null 
? that.getMessage_text() == null 
: this.getMessage_text.equals(that.getMessage_text()))        
&& 
(this.getMyText == null 
? that.getMyText() == null 
: this.getMyText.equals(that.getMyText()))        
&& 
(this.getOthersText == null 
? that.getOthersText() == null 
: this.getOthersText.equals(that.getOthersText()))        
&& 
(this.getSendTime == null 
? that.getSendTime() == null 
: this.getSendTime.equals(that.getSendTime()))        
&& 
(this.getUnreadUpdatetime == null 
? that.getUnreadUpdatetime() == null 
: this.getUnreadUpdatetime.equals(that.getUnreadUpdatetime()))        
&& 
(this.getMessage_obj == null 
? that.getMessage_obj() == null 
: this.getMessage_obj.equals(that.getMessage_obj()))        
&& 
(this.getFrom_imid == null 
? that.getFrom_imid() == null 
: this.getFrom_imid.equals(that.getFrom_imid()))        
&& 
(this.getSeqNo == null 
? that.getSeqNo() == null 
: this.getSeqNo.equals(that.getSeqNo()))        
&& 
(this.getMemberCount == null 
? that.getMemberCount() == null 
: this.getMemberCount.equals(that.getMemberCount()))        
&& 
(this.getTo_imid == null 
? that.getTo_imid() == null 
: this.getTo_imid.equals(that.getTo_imid()));     }     
return false;   }    
@Override   
public int hashCode() {     
// Starts from 1 and, per field in declaration order, multiplies by 1000003 then XORs in that
// field's hash, 0 for null; with a null message id the first step gives 1000003 ^ 0 = 1000003, and
// the next multiply wraps to -721379959 before the chat id is mixed in.
int h = 1;     h *= 
1000003;     h ^= 
(getMessageId == null) ? 0 : this.getMessageId.hashCode();     h *= 
1000003;     h ^= 
this.getChatId.hashCode();     h *= 
1000003;     h ^= 
this.getRequestId.hashCode();     h *= 
1000003;     h ^= 
(isRead == null) ? 0 : this.isRead.hashCode();     h *= 
1000003;     h ^= 
this.getSendStatus.hashCode();     h *= 
1000003;     h ^= 
this.getMessageType.hashCode();     h *= 
1000003;     h ^= 
(getDisplayType == null) ? 0 : this.getDisplayType.hashCode();     h *= 
1000003;     h ^= 
(getOperationType == null) ? 0 : this.getOperationType.hashCode();     h *= 
1000003;     h ^= 
(getConfirmType == null) ? 0 : this.getConfirmType.hashCode();     h *= 
1000003;     h ^= 
(getConfirmStatus == null) ? 0 : this.getConfirmStatus.hashCode();     h *= 
1000003;     h ^= 
(getRefreenceId == null) ? 0 : this.getRefreenceId.hashCode();     h *= 
1000003;     h ^= 
(getMessage_text == null) ? 0 : this.getMessage_text.hashCode();     h *= 
1000003;     h ^= 
(getMyText == null) ? 0 : this.getMyText.hashCode();     h *= 
1000003;     h ^= 
(getOthersText == null) ? 0 : this.getOthersText.hashCode();     h *= 
1000003;     h ^= 
(getSendTime == null) ? 0 : this.getSendTime.hashCode();     h *= 
1000003;     h ^= 
(getUnreadUpdatetime == null) ? 0 : this.getUnreadUpdatetime.hashCode();     h *= 
1000003;     h ^= 
(getMessage_obj == null) ? 0 : this.getMessage_obj.hashCode();     h *= 
1000003;     h ^= 
(getFrom_imid == null) ? 0 : this.getFrom_imid.hashCode();     h *= 
1000003;     h ^= 
(getSeqNo == null) ? 0 : this.getSeqNo.hashCode();     h *= 
1000003;     h ^= 
(getMemberCount == null) ? 0 : this.getMemberCount.hashCode();     h *= 
1000003;     h ^= 
(getTo_imid == null) ? 0 : this.getTo_imid.hashCode();     
// Because a null still costs a multiply, the position of each field changes the result, so two
// messages with the same values in different fields hash differently.
return h;   }
}
