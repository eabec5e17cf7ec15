/*
 * Holds one conversation record as a value object. The constructor takes fourteen values, rejects
 * null for the chat id, name, talker and project id, and stores each value in a final field that
 * its accessor returns as is. The other reference fields accept null, while the two counters are
 * primitive longs and always hold a number. equals, hashCode and toString all read the same
 * fourteen fields in declaration order, so two instances built from equal values compare equal and
 * hash alike, and no call order is needed once an instance exists.
 */
package com.veldevik.candidate.data.domain.message.auto;

import com.veldevik.candidate.data.domain.modeltype.BooleanEntity;

import lib.external.annotations.MaybeNull;
import lib.external.annotations.NeverNull;

 /**
  * Package-private, so callers reach instances only through the abstract AutoValueConversation
  * type; equals therefore accepts any AutoValueConversation, not just this class.
  */
 final class AutoValue_AutoValueConversation extends AutoValueConversation {

  /**
   * Required: the constructor throws before this field could ever be left null, which lets equals
   * and hashCode call methods on it without a null check.
   */
  private final String getChatId;   
private final BooleanEntity isGroup;   
private final BooleanEntity isTop;   
private final BooleanEntity isInterview;   
private final String getInterviewId;   
/**
 * Holds a whole message, not an id string; equals and hashCode on this class delegate to that
 * message's own equals and hashCode.
 */
private final AutoValueImMessage getLastMessageId;   
private final String getContent;   
private final String getName;   
private final long getUnread;   
private final long getUpdateTime;   
private final AutoValueImUser getTalker;   
/**
 * Boxed Long, so unlike the primitive counters above it can be null and is compared with a
 * null-aware test.
 */
private final Long getGroupNum;   
private final String getOrderId;   
private final String getProjcetId;

   /**
    * Each required argument is checked just before its own assignment, so with several nulls the
    * exception names the first one in parameter order, such as getChatId before getName.
    */
   AutoValue_AutoValueConversation(    
String getChatId,       
@MaybeNull BooleanEntity isGroup,       
@MaybeNull BooleanEntity isTop,       
@MaybeNull BooleanEntity isInterview,       
@MaybeNull String getInterviewId,       
@MaybeNull AutoValueImMessage getLastMessageId,       
@MaybeNull String getContent,       
String getName,       
long getUnread,       
long getUpdateTime,       
AutoValueImUser getTalker,       
@MaybeNull Long getGroupNum,       
@MaybeNull String getOrderId,       
String getProjcetId      ) {     if (getChatId == null) {       
throw new NullPointerException("Null getChatId");     }     
this.getChatId = getChatId;       
this.isGroup = isGroup;       
this.isTop = isTop;       
this.isInterview = isInterview;       
this.getInterviewId = getInterviewId;       
this.getLastMessageId = getLastMessageId;       
// getName is required even though the content before it is optional; a null here stops
// construction after the earlier fields were already assigned, and the half-built object is
// discarded with the exception.
this.getContent = getContent;     if (getName == null) {       throw new NullPointerException("Null getName");     }     
this.getName = getName;       
this.getUnread = getUnread;       
this.getUpdateTime = getUpdateTime;     if (getTalker == null) {       throw new NullPointerException("Null getTalker");     }     
this.getTalker = getTalker;       
this.getGroupNum = getGroupNum;       
this.getOrderId = getOrderId;     if (getProjcetId == null) {       throw new NullPointerException("Null getProjcetId");     }     
this.getProjcetId = getProjcetId;   }    
/**
 * The non-null guarantee on this accessor rests on the constructor check, not on any check here.
 */
@NeverNull@Override   
public String getChatId() {     
return getChatId;   }    
@MaybeNull@Override   
public BooleanEntity isGroup() {     
return isGroup;   }    
@MaybeNull@Override   
public BooleanEntity isTop() {     
return isTop;   }    
@MaybeNull@Override   
public BooleanEntity isInterview() {     
return isInterview;   }    
@MaybeNull@Override   
public String getInterviewId() {     
return getInterviewId;   }    
@MaybeNull@Override   
public AutoValueImMessage getLastMessageId() {     
return getLastMessageId;   }    
@MaybeNull@Override   
public String getContent() {     
return getContent;   }    
@NeverNull@Override   
public String getName() {     
return getName;   }    
@Override   
public long getUnread() {     
return getUnread;   }    
@Override   
public long getUpdateTime() {    
 return getUpdateTime;   }    
@NeverNull@Override   
public AutoValueImUser getTalker() {     
return getTalker;   }    
@MaybeNull@Override   
public Long getGroupNum() {     
return getGroupNum;   }    
@MaybeNull@Override   
public String getOrderId() {     
return getOrderId;   }    
@NeverNull@Override   
public String getProjcetId() {     
return getProjcetId;   }    
@Override   
public String toString() {     
// Concatenation prints null fields as the text null and nested values through their own toString,
// so the last message and talker appear in full inside this string.
return "AutoValueConversation{"

         + "getChatId=" + getChatId

         + ", isGroup=" + isGroup

         + ", isTop=" + isTop

         + ", isInterview=" + isInterview

         + ", getInterviewId=" + getInterviewId

         + ", getLastMessageId=" + getLastMessageId

         + ", getContent=" + getContent

         + ", getName=" + getName

         + ", getUnread=" + getUnread

         + ", getUpdateTime=" + getUpdateTime

         + ", getTalker=" + getTalker

         + ", getGroupNum=" + getGroupNum

         + ", getOrderId=" + getOrderId

         + ", getProjcetId=" + getProjcetId

         + "}";   }    
/**
 * Instances are equal when every one of the fourteen values matches; the other side is read
 * through its accessors, so a different subclass with the same values also counts as equal.
 */
@Override   
public boolean equals(Object o) {     if (o == this) {       
return true;     }     
if (o instanceof AutoValueConversation) {       AutoValueConversation 
that = (AutoValueConversation) o;       
// Required fields use equals directly; each optional field is equal only when both sides are null
// or this side's value equals the other's, and the two longs use ==.
return 
this.getChatId.equals(that.getChatId())        
&& 
(this.isGroup == null 
? that.isGroup() == null 
: this.isGroup.equals(that.isGroup()))        
&& 
(this.isTop == null 
? that.isTop() == null 
: this.isTop.equals(that.isTop()))        
&& 
(this.isInterview == null 
? that.isInterview() == null 
: this.isInterview.equals(that.isInterview()))        
&& 
(this.getInterviewId == null 
? that.getInterviewId() == null 
: this.getInterviewId.equals(that.getInterviewId()))        
&& 
(this.getLastMessageId == null 
? that.getLastMessageId() == null 
: this.getLastMessageId.equals(that.getLastMessageId()))        
&& 
(this.getContent == null 
? that.getContent() == null 
: this.getContent.equals(that.getContent()))        
&& this.getName.equals(that.getName())        
&& this.getUnread == that.getUnread()        
&& this.getUpdateTime == that.getUpdateTime()        
&& this.getTalker.equals(that.getTalker())        
&& 
(this.getGroupNum == null 
? that.getGroupNum() == null 
: this.getGroupNum.equals(that.getGroupNum()))        
&& 
(this.getOrderId == null 
? that.getOrderId() == null 
: this.getOrderId.equals(that.getOrderId()))        
&& this.getProjcetId.equals(that.getProjcetId());     }     
return false;   }    
@Override   
public int hashCode() {     
// Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, with null
// adding 0; a long x contributes (int)((x >>> 32) ^ x), so 4294967296 gives (1 ^ 4294967296) cast
// to int, which is 1.
int h = 1;     h *= 
1000003;     h ^= 
this.getChatId.hashCode();     h *= 
1000003;     h ^= 
(isGroup == null) ? 0 : this.isGroup.hashCode();     h *= 
1000003;     h ^= 
(isTop == null) ? 0 : this.isTop.hashCode();     h *= 
1000003;     h ^= 
(isInterview == null) ? 0 : this.isInterview.hashCode();     h *= 
1000003;     h ^= 
(getInterviewId == null) ? 0 : this.getInterviewId.hashCode();     h *= 
1000003;     h ^= 
(getLastMessageId == null) ? 0 : this.getLastMessageId.hashCode();     h *= 
1000003;     h ^= 
(getContent == null) ? 0 : this.getContent.hashCode();     h *= 
1000003;     h ^= 
this.getName.hashCode();     h *= 
1000003;     h ^= 
(int) ((this.getUnread >>> 32) ^ this.getUnread);     h *= 
1000003;     h ^= 
(int) ((this.getUpdateTime >>> 32) ^ this.getUpdateTime);     h *= 
1000003;     h ^= 
this.getTalker.hashCode();     h *= 
1000003;     h ^= 
(getGroupNum == null) ? 0 : this.getGroupNum.hashCode();     h *= 
1000003;     h ^= 
(getOrderId == null) ? 0 : this.getOrderId.hashCode();     h *= 
1000003;     h ^= 
this.getProjcetId.hashCode();     
// Int overflow from the repeated multiplications wraps around, which is harmless since only
// agreement between equal objects matters.
return h;   }
}
