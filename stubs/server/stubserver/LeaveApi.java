/*
 * Part of the stand-in server: leave, change password and the incentive report.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.ItemLists;
import com.jalvanex.iftpc011.nippobatteries.datas.models.requests.SaleOrderRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword.ChangeRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.ChangePassword.ChangeResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveItem;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.IncentiveReport.IncentiveResult;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory.LeaveCancel;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveHistory.UserLeavehistory;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.Forwardto;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ForwartoResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveApproval;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveDaysReaponse;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveModeRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveModeResponse;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.LeaveRequested;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.Leavemode;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ModeRequest;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.ModineAllLeaveLists;
import com.jalvanex.iftpc011.nippobatteries.ui.LeaveRequest.leavemodetype;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LeaveApi {
    /** The leave requests by id, in the order they came; a cancelled one is removed. */
    public final Map<Integer, LeaveRequest> leaves = new LinkedHashMap<>();
    /** Who asked for each leave request: leave id to employee id. */
    public final Map<Integer, Integer> owners = new LinkedHashMap<>();
    private int lastLeaveId;
    private final StubServer server;

    LeaveApi(final StubServer server) {
        this.server = server;
        server.route("public/api-leave-type", request -> {
            request.user();
            List<LeaveModeResponse> types = new ArrayList<>();
            for (JsonElement type : leaveData().getAsJsonArray("types")) {
                types.add(lookup(type.getAsJsonObject()));
            }
            leavemodetype reply = new leavemodetype();
            reply.setLeaveType(types);
            return reply;
        });
        server.route("public/api-leave-mode", request -> {
            request.user();
            JsonObject type = type(request.<ModeRequest>body(ModeRequest.class).getLeaveTypeId());
            List<LeaveModeResponse> modes = new ArrayList<>();
            for (JsonElement id : type.getAsJsonArray("modes")) {
                modes.add(lookup(mode(id.getAsInt())));
            }
            Leavemode reply = new Leavemode();
            reply.setLeaveMode(modes);
            return reply;
        });
        server.route("public/api-balanceleave", request -> {
            JsonObject user = request.user();
            JsonObject type = type(request.<LeaveModeRequest>body(LeaveModeRequest.class).getLeaveTypeId());
            LeaveDaysReaponse reply = new LeaveDaysReaponse();
            reply.setBalance(days(balance(employeeId(user), type)));
            return reply;
        });
        server.route("public/api-leave-forward", request -> {
            List<Forwardto> approvers = new ArrayList<>();
            for (int id : approvers(request.user())) {
                Forwardto approver = new Forwardto();
                approver.setEmpid(String.valueOf(id));
                approver.setFirstname(server.userById(id).get("first_name").getAsString());
                approvers.add(approver);
            }
            ForwartoResponse reply = new ForwartoResponse();
            reply.setForwardto(approvers);
            return reply;
        });
        server.route("public/api-leave-request", request -> {
            JsonObject user = request.user();
            return StubServer.message(store(user, request.<LeaveRequest>body(LeaveRequest.class)));
        });
        server.route("public/api-leavelist", request -> {
            JsonObject user = request.user();
            LeaveRequested range = request.body(LeaveRequested.class);
            LocalDate from = date(range.getFromDate(), "From date");
            LocalDate to = date(range.getToDate(), "To date");
            if (to.isBefore(from)) {
                throw new ApiError(400, "To date is before from date");
            }
            List<LeaveRequest> list = new ArrayList<>();
            for (LeaveRequest leave : leaves.values()) {
                LocalDate asked = LocalDate.parse(leave.getReqDate());
                if (leave.getForwardTo().equals(String.valueOf(employeeId(user))) && !asked.isBefore(from) && !asked.isAfter(to)) {
                    list.add(0, leave);
                }
            }
            ModineAllLeaveLists reply = new ModineAllLeaveLists();
            reply.setLeavelist(list);
            return reply;
        });
        server.route("public/api-leavedataupdate", request -> {
            JsonObject user = request.user();
            return StubServer.message(decide(user, request.<LeaveApproval>body(LeaveApproval.class)));
        });
        server.route("public/api-userleave-history", request -> {
            int employeeId = employeeId(request.user());
            List<LeaveRequest> list = new ArrayList<>();
            for (LeaveRequest leave : leaves.values()) {
                if (owners.get(leave.getLeaveId()) == employeeId) {
                    list.add(0, leave);
                }
            }
            UserLeavehistory reply = new UserLeavehistory();
            reply.setLeavelist(list);
            return reply;
        });
        server.route("public/api-cancel-leave", request -> {
            int employeeId = employeeId(request.user());
            Integer id = request.<LeaveCancel>body(LeaveCancel.class).getLeaveId();
            LeaveRequest leave = leaves.get(id);
            if (leave == null || owners.get(id) != employeeId) {
                throw new ApiError(404, "Unknown leave request");
            }
            if (!"Pending".equals(leave.getStatus())) {
                throw new ApiError(400, "Only a pending leave can be cancelled");
            }
            leaves.remove(id);
            owners.remove(id);
            return StubServer.message("Leave Cancelled");
        });
        server.route("public/api-change-password", request -> {
            JsonObject user = request.user();
            ChangeRequest change = request.body(ChangeRequest.class);
            if (!user.get("password").getAsString().equals(change.getOldPassword())) {
                throw new ApiError(400, "Old password is wrong");
            }
            if (change.getNewPassword() == null || change.getNewPassword().trim().isEmpty()) {
                throw new ApiError(400, "Enter the new password");
            }
            if (!change.getNewPassword().equals(change.getConfirmPassword())) {
                throw new ApiError(400, "New password and confirm password do not match");
            }
            user.addProperty("password", change.getNewPassword());
            ChangeResponse reply = new ChangeResponse();
            reply.setMessage("Password Changed Successfully");
            return reply;
        });
        server.route("public/api-incentivereport", request -> {
            JsonObject user = request.user();
            LocalDate day = date(request.<IncentiveRequest>body(IncentiveRequest.class).getDate(), "Date");
            IncentiveResult reply = new IncentiveResult();
            reply.setItems(incentive(employeeId(user), day));
            return reply;
        });
    }

    private JsonObject leaveData() {
        return server.data.getAsJsonObject("leave");
    }

    private static int employeeId(JsonObject user) {
        return user.get("employee_id").getAsInt();
    }

    private static LeaveModeResponse lookup(JsonObject entry) {
        LeaveModeResponse lookup = new LeaveModeResponse();
        lookup.setLeavetypeid(entry.get("id").getAsInt());
        lookup.setLeavetype(entry.get("name").getAsString());
        return lookup;
    }

    private static JsonObject find(Iterable<JsonElement> entries, Integer id, String what) {
        for (JsonElement entry : entries) {
            if (id != null && entry.getAsJsonObject().get("id").getAsInt() == id) {
                return entry.getAsJsonObject();
            }
        }
        throw new ApiError(400, "Unknown " + what);
    }

    private JsonObject type(Integer id) {
        return find(leaveData().getAsJsonArray("types"), id, "leave type");
    }

    private JsonObject mode(Integer id) {
        return find(leaveData().getAsJsonArray("modes"), id, "leave mode");
    }

    /** The employee ids the user may forward a leave request to. */
    private List<Integer> approvers(JsonObject user) {
        List<Integer> ids = new ArrayList<>();
        JsonElement list = leaveData().getAsJsonObject("approvers").get(String.valueOf(employeeId(user)));
        if (list != null) {
            for (JsonElement id : list.getAsJsonArray()) {
                ids.add(id.getAsInt());
            }
        }
        return ids;
    }

    /** The type's days in the data file less the days allotted in the user's approved leaves of it. */
    private BigDecimal balance(int employeeId, JsonObject type) {
        BigDecimal left = type.get("days").getAsBigDecimal();
        for (LeaveRequest leave : leaves.values()) {
            if (owners.get(leave.getLeaveId()) == employeeId && "Approved".equals(leave.getStatus())
                    && leave.getLeaveTypeId().equals(type.get("id").getAsInt())) {
                left = left.subtract(new BigDecimal(leave.getAllotedDays()));
            }
        }
        return left;
    }

    private static String days(BigDecimal days) {
        return days.stripTrailingZeros().toPlainString();
    }

    private static LocalDate date(String text, String what) {
        if (text == null || text.isEmpty()) {
            throw new ApiError(400, what + " is required");
        }
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, what + " is not a date: " + text);
        }
    }

    /**
     * Checks a new request against the type, its mode, the dates, the approvers, the user's other
     * requests and the balance; stores it as Pending with the days the server counts.
     */
    private String store(JsonObject user, LeaveRequest leave) {
        int employeeId = employeeId(user);
        JsonObject type = type(leave.getLeaveTypeId());
        JsonObject mode = mode(leave.getLeaveModeId());
        if (!type.getAsJsonArray("modes").contains(mode.get("id"))) {
            throw new ApiError(400, mode.get("name").getAsString() + " is not a mode of " + type.get("name").getAsString());
        }
        LocalDate from = date(leave.getFromDate(), "From date");
        LocalDate to = date(leave.getToDate(), "To date");
        if (to.isBefore(from)) {
            throw new ApiError(400, "To date is before from date");
        }
        String kind = mode.get("kind").getAsString();
        BigDecimal days;
        if (kind.equals("full")) {
            days = BigDecimal.valueOf(ChronoUnit.DAYS.between(from, to) + 1);
            leave.setStartTime(null);
            leave.setEndTime(null);
        } else if (!from.equals(to)) {
            throw new ApiError(400, mode.get("name").getAsString() + " is for one date");
        } else if (kind.equals("half")) {
            days = new BigDecimal("0.5");
            leave.setStartTime(null);
            leave.setEndTime(null);
        } else {
            days = BigDecimal.ZERO;
            if (leave.getStartTime() == null || leave.getEndTime() == null
                    || !leave.getStartTime().matches("\\d\\d:\\d\\d") || !leave.getEndTime().matches("\\d\\d:\\d\\d")) {
                throw new ApiError(400, "Start time and end time are required");
            }
            if (leave.getEndTime().compareTo(leave.getStartTime()) <= 0) {
                throw new ApiError(400, "End time must be after start time");
            }
        }
        if (leave.getForwardTo() == null || !approvers(user).contains(Integer.valueOf(leave.getForwardTo()))) {
            throw new ApiError(400, "Choose who approves this leave");
        }
        for (LeaveRequest other : leaves.values()) {
            if (owners.get(other.getLeaveId()) == employeeId && !"Rejected".equals(other.getStatus())
                    && !LocalDate.parse(other.getFromDate()).isAfter(to) && !LocalDate.parse(other.getToDate()).isBefore(from)) {
                throw new ApiError(400, "Leave already requested for " + other.getFromDate());
            }
        }
        BigDecimal left = balance(employeeId, type);
        if (days.compareTo(left) > 0) {
            throw new ApiError(400, "Only " + days(left) + " days of " + type.get("name").getAsString() + " left");
        }
        leave.setLeaveId(++lastLeaveId);
        leave.setEmpName(user.get("first_name").getAsString());
        leave.setReqDate(server.today().toString());
        leave.setLeaveType(type.get("name").getAsString());
        leave.setLeaveMode(mode.get("name").getAsString());
        leave.setNoOfDays(days(days));
        leave.setForwardName(server.userById(Integer.parseInt(leave.getForwardTo())).get("first_name").getAsString());
        leave.setStatus("Pending");
        leave.setAllotedDays(null);
        leave.setApprovalReason(null);
        leave.setComments(null);
        leaves.put(leave.getLeaveId(), leave);
        owners.put(leave.getLeaveId(), employeeId);
        return "Leave Request Sent Successfully";
    }

    /**
     * The approver's decision on a pending request forwarded to them. An approval allots more
     * than 0 and at most the requested days (a permission allots none).
     */
    private String decide(JsonObject user, LeaveApproval approval) {
        LeaveRequest leave = leaves.get(approval.getLeaveId());
        if (leave == null || !leave.getForwardTo().equals(String.valueOf(employeeId(user)))) {
            throw new ApiError(404, "Unknown leave request");
        }
        if (!"Pending".equals(leave.getStatus())) {
            throw new ApiError(400, "This leave is already " + leave.getStatus());
        }
        String allotted = "0";
        if ("Approved".equals(approval.getStatus())) {
            BigDecimal asked = new BigDecimal(leave.getNoOfDays());
            if (asked.signum() > 0) {
                BigDecimal given;
                try {
                    given = new BigDecimal(approval.getAllotedDays().trim());
                } catch (RuntimeException e) {
                    given = BigDecimal.ZERO;
                }
                if (given.signum() <= 0 || given.compareTo(asked) > 0) {
                    throw new ApiError(400, "Alloted days must be more than 0 and at most " + days(asked));
                }
                BigDecimal left = balance(owners.get(leave.getLeaveId()), type(leave.getLeaveTypeId()));
                if (given.compareTo(left) > 0) {
                    throw new ApiError(400, "Only " + days(left) + " days of " + leave.getLeaveType() + " left");
                }
                allotted = days(given);
            }
        } else if (!"Rejected".equals(approval.getStatus())) {
            throw new ApiError(400, "Status must be Approved or Rejected");
        }
        leave.setStatus(approval.getStatus());
        leave.setAllotedDays(allotted);
        leave.setApprovalReason(approval.getApprovalReason());
        leave.setComments(approval.getComments());
        return "Leave " + approval.getStatus();
    }

    /**
     * One row per product the user sold this month up to the day: quantity and incentive (the
     * data file's rate per unit) of the day and of the month to date, from the user's stored
     * sales orders.
     */
    private List<IncentiveItem> incentive(int employeeId, LocalDate day) {
        JsonObject rates = server.data.getAsJsonObject("incentive").getAsJsonObject("rates");
        Map<Integer, int[]> sold = new TreeMap<>();
        Map<Integer, String> names = new TreeMap<>();
        for (SaleOrderRequest order : server.api(SalesApi.class).ordersOf(employeeId)) {
            LocalDate date = LocalDate.parse(order.getPoDate().substring(0, 10));
            if (date.isAfter(day) || date.isBefore(day.withDayOfMonth(1))) {
                continue;
            }
            for (ItemLists line : order.getItems()) {
                if (line.getQuantity() > 0) {
                    int[] qty = sold.computeIfAbsent(line.getProductId(), id -> new int[2]);
                    qty[1] += line.getQuantity();
                    if (date.equals(day)) {
                        qty[0] += line.getQuantity();
                    }
                    names.put(line.getProductId(), line.getProductName());
                }
            }
        }
        List<IncentiveItem> items = new ArrayList<>();
        for (Map.Entry<Integer, int[]> entry : sold.entrySet()) {
            JsonElement rate = rates.get(String.valueOf(entry.getKey()));
            BigDecimal perUnit = rate == null ? BigDecimal.ZERO : rate.getAsBigDecimal();
            IncentiveItem item = new IncentiveItem();
            item.setName(names.get(entry.getKey()));
            item.setQty(String.valueOf(entry.getValue()[0]));
            item.setDayInc(days(perUnit.multiply(BigDecimal.valueOf(entry.getValue()[0]))));
            item.setMtdQty(String.valueOf(entry.getValue()[1]));
            item.setMtdInc(days(perUnit.multiply(BigDecimal.valueOf(entry.getValue()[1]))));
            items.add(item);
        }
        return items;
    }
}
