package rcs.myerazi.abadmart;

// Code module of the HttpUtils2 library; httpjob does its work, the app only names this type.
public class httputils2service {
}
