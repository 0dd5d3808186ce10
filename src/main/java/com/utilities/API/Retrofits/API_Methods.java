/*
 * Turns a ServiceMethod plus a positional parameter list into the matching API_Interface Call.
 * Each case reads values by index from the model's ArrayList of ArrayListKeyValue; keys are
 * ignored. Strings are passed through toString, file parts are cast to MultipartBody.Part, and
 * bodies are passed unchanged. Constants without their own case go to a reflective fallback. Every
 * failure is rethrown as RuntimeException, which API.CreateServiceRequest reports through OnError.
 */
package com.utilities.API.Retrofits;

import com.utilities.Enums.ServiceMethod;
import com.utilities.Global.ArrayListKeyValue;
import com.utilities.Global.ObjectTypes;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * NOTE : The Following class and all of its references is used to create a object of the following service mentioned during calling.
 */

public class API_Methods {
    private static API_Methods singleton;
    public static API_Methods getInstance(){
        if (singleton == null)
        {
            synchronized (API_Methods.class)
            {
                if(singleton == null)
                {
                    singleton = new API_Methods();
                }
            }
        }
        return singleton;
    }

    /**
     * The parameter list must have at least as many entries as the chosen case reads, in its
     * order. For MarkAttendance: 0 token, 1 URL, 2 image part, 3 lat, 4 lng, 5 location. A shorter
     * list throws IndexOutOfBoundsException, and a null value where toString is called throws
     * NullPointerException.
     */
    public  Object CallMethod(API_Interface object, ServiceMethod method, ServiceParameter_Model model) {
        try {
            ArrayList<ArrayListKeyValue> methodParameter;
            // A null method makes this switch throw NullPointerException, which is wrapped below.
            switch (method) {

                case uploademp:
                {
                    // Index 0 is the Authorization value, 1 the upload URL and 2 the file part. A
                    // value at index 2 that is not a MultipartBody.Part throws ClassCastException.
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.uploademp(methodParameter.get(0).getValue().toString(), methodParameter.get(1).getValue().toString(), (MultipartBody.Part) methodParameter.get(2).getValue());
                }
                case uploadfacedetection1:
                {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.uploadfacedetection1(methodParameter.get(0).getValue().toString(), methodParameter.get(1).getValue().toString(), (MultipartBody.Part) methodParameter.get(2).getValue());
                }
                case uploadfacedetection2:
                {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.uploadfacedetection2(methodParameter.get(0).getValue().toString(), methodParameter.get(1).getValue().toString(), (MultipartBody.Part) methodParameter.get(2).getValue());
                }
                case uploadfacedetection3:
                {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.uploadfacedetection3(methodParameter.get(0).getValue().toString(), methodParameter.get(1).getValue().toString(), (MultipartBody.Part) methodParameter.get(2).getValue());
                }
                case MarkAttendance:
                {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.MarkAttendance(methodParameter.get(0).getValue().toString(),methodParameter.get(1).getValue().toString(),(MultipartBody.Part)methodParameter.get(2).getValue(),methodParameter.get(3).getValue().toString(),methodParameter.get(4).getValue().toString(),methodParameter.get(5).getValue().toString());
                }
                case ChangePassword:{
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    // The value at index 1 is passed without conversion so that Gson serializes it
                    // as the JSON body.
                    return object.ChangePassword(methodParameter.get(0).getValue().toString(),methodParameter.get(1).getValue());
                }
                // The constant's name differs from the interface method ZohoTodayMeetings, so a
                // lookup by name in the fallback would not find it; this case maps it directly.
                case Today_Meetings: {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.ZohoTodayMeetings(methodParameter.get(0).getValue().toString());
                }
                case EmployeeRecordAPP: {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.EmployeeRecordAPP(methodParameter.get(0).getValue().toString());
                }
                // The name here also differs from GetEmpTodayAtt. Index 0 is the token and index 1
                // the URL.
                case EmpTodayAtt: {
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    return object.GetEmpTodayAtt(methodParameter.get(0).getValue().toString(), methodParameter.get(1).getValue().toString());
                }
                case UpdateZohoMeeting: {
                methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    // Index 2 is passed unchanged as the JSON body.
                    return object.UpdateZohoMeeting(methodParameter.get(0).getValue().toString(), methodParameter.get(1).getValue().toString(), methodParameter.get(2).getValue());
                }
                case MarkMeetingIn:{
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    // Index 3 becomes zohotaskid and index 4 IsAttCorrect, both sent as query
                    // parameters.
                    return object.MarkMeetingIn(methodParameter.get(0).getValue().toString(),methodParameter.get(1).getValue().toString(),(MultipartBody.Part)methodParameter.get(2).getValue(),methodParameter.get(3).getValue().toString(),methodParameter.get(4).getValue().toString());
                }

                // The fallback looks for a method named exactly like the enum constant on the
                // proxy's class, using the parameter types ObjectTypes.getTypes reports for the
                // list. It always passes the first three values, so only three-argument methods
                // can succeed; any other arity, or a name with no matching method, throws.
                default:
                    methodParameter = (ArrayList<ArrayListKeyValue>) model.getMethodParameter();
                    Class []types = ObjectTypes.getInstance().getTypes(methodParameter);
                    return object.getClass().getDeclaredMethod(method.toString(), types).invoke(object,methodParameter.get(0).getValue(),methodParameter.get(1).getValue(),methodParameter.get(2).getValue());

            }
        } catch (Exception e) {
            // Reflection, cast and index errors all leave as unchecked exceptions, so callers need
            // no checked-exception handling.
            throw new RuntimeException(e);
        }
    }
}
