package com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory;

import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ModineAllLeaveLists;

/**
 * Reply of api-userleave-history: the user's own leave requests with their state, in the same
 * "leavelist" form as the approver's list.
 */
public class UserLeavehistory extends ModineAllLeaveLists {
}
